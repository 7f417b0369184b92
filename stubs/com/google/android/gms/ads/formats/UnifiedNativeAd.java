// Stand-in for the ads SDK, which is not served: a test ad with a headline and no other assets;
// destroy() releases the headline.
// Only the members that this app calls or implements.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A loaded native ad. */
public class UnifiedNativeAd {
    private String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public void destroy() {
        headline = null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return headline;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /**
     * Each call makes a new controller here; the SDK returns the ad's own controller.
     */
    public VideoController getVideoController() {
        return new VideoController();
    }

    /** Told of each loaded ad. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
