// Stand-in for the ads SDK, which is not served: a test ad with a headline and no other assets.
// Only the members that this app calls or implements.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A loaded native ad. */
public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    /** Destroys the ad. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    /** Body. */
    public String c() {
        return null;
    }

    /** Call to action. */
    public String d() {
        return null;
    }

    /** Headline. */
    public String e() {
        return headline;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    public VideoController k() {
        return new VideoController();
    }

    /** Told of each loaded ad; x and onUnifiedNativeAdLoaded are one call under two names. */
    public interface OnUnifiedNativeAdLoadedListener {
        default void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
            x(ad);
        }

        default void x(UnifiedNativeAd ad) {
            onUnifiedNativeAdLoaded(ad);
        }
    }
}
