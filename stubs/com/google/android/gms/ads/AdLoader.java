// Stand-in for the ads SDK, which is not served: a native request is answered later on the main
// looper with a test ad whose headline is "Test ad". Only the members that this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads native ads. */
public final class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadedListener != null) {
                    loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad"));
                }
                if (adListener != null) {
                    adListener.N();
                }
            }
        });
    }

    public void a(AdRequest request) {
        loadAd(request);
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder e(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return forUnifiedNativeAd(listener);
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder f(AdListener listener) {
            return withAdListener(listener);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder g(NativeAdOptions options) {
            return withNativeAdOptions(options);
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
