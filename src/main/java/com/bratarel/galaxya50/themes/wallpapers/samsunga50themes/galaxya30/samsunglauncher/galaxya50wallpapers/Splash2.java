/*
 * Launch screen. onCreate loads a native ad, reads firstRun from the "prefs" file, starts loading
 * an interstitial and begins a progress animation driven by progressHandler. A runnable scheduled
 * for 7000 ms later shows the interstitial if it is ready and this screen is resumed, then reveals
 * the go button. decideMethodClick routes the go button using firstRunDone, which is read once in
 * onCreate. fillAdView is a static helper that all three screens use to bind a native ad into an
 * inflated view.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Launch screen. A progress bar runs; after 7 s a loaded interstitial is shown while the splash is in
 * front, and the go button appears, leading to PrivacyPolicy until consent is given there and to
 * MainAcitivty afterwards.
 */
public class Splash2 extends AppCompatActivity {
    /**
     * Hidden in onCreate and made visible only by the 7000 ms runnable.
     */
    Button goButton;
    SharedPreferences prefs;
    /**
     * Snapshot of firstRun taken in onCreate, so a value written later by PrivacyPolicy is not
     * seen by this instance.
     */
    boolean firstRunDone;
    FrameLayout adsFrameLayout;
    private UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate before the first progress message is posted, so handleMessage can use
     * it.
     */
    private NumberProgressBar progressBar;
    // Advances the progress bar by one step every 50 ms until it reaches 100, its maximum.
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops rescheduling once progress reaches 100, which ends the message loop.
            if (progressBar.getProgress() < 100) {
                int pro = progressBar.getProgress() + 1;
                progressBar.setProgress(pro);
                progressHandler.sendEmptyMessageDelayed(0, 50);
            }
        }
    };

    /**
     * Creates a new InterstitialAd on each call and sets its unit id before loading. No listener
     * is set, so closing the ad starts no reload here.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.int_ads));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    /**
     * Maps the child views with the ad_* ids to the ad's asset slots and sets the headline. Each
     * optional asset's view is hidden when the ad returns null and filled and shown otherwise. The
     * inflated layout must contain every one of these ids with matching view types (TextView,
     * Button, RatingBar, media view) for the casts to succeed.
     */
    public static void fillAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

        // Assets that are missing are hidden.
        if (ad.getBody() == null) {
            // INVISIBLE keeps the view's space, so a missing asset does not shift the rest of the
            // layout.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with the view.
        adView.setNativeAd(ad);

        // Get the video controller for the ad.
        VideoController vc = ad.getVideoController();

        // Video callbacks are registered only when vc.hasVideoContent() is true.
        if (vc.hasVideoContent()) {

            // Pass a VideoLifecycleCallbacks object to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }

    /**
     * Same loading pattern as the other screens, with the native_ad unit id and layout. The frame
     * becomes visible when onAdLoaded fires, and a failed load leaves it as it was.
     */
    @SuppressLint("MissingPermission")
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.native_ad));

        adsFrameLayout = findViewById(R.id.ads_framelayout1);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                FrameLayout frameLayout =
                        findViewById(R.id.ads_framelayout1);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad, null);
                // The static helper is called directly here and through Splash2.fillAdView from
                // the other screens.
                fillAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        });
        NativeAdOptions.Builder nativeAdOptions = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        videoOptions.setStartMuted(true);
        nativeAdOptions.setVideoOptions(videoOptions.build());
        NativeAdOptions adOptions = nativeAdOptions.build();
        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adsFrameLayout.setVisibility(View.VISIBLE);
            }
        });

        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB")
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Opens PrivacyPolicy until its checkbox has committed firstRun=true, and MainAcitivty after
     * that. finish() removes the splash from the back stack on both paths.
     */
    public void decideMethodClick(View v) {
        Intent intent;
        if (!firstRunDone) {

            intent = new Intent(Splash2.this, PrivacyPolicy.class);

        } else {

            intent = new Intent(Splash2.this, MainAcitivty.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadNativeAd and the view lookups, which search this layout.
        setContentView(R.layout.activity_splash2);

        loadNativeAd();

        goButton = findViewById(R.id.go);


        // The button stays hidden so the user waits out the 7000 ms splash.
        goButton.setVisibility(View.INVISIBLE);

        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // A missing key reads as false. On a first install, for example, firstRunDone is false and
        // the go button opens PrivacyPolicy.
        firstRunDone = prefs.getBoolean("firstRun", false);
        Log.d("TAG", "onCreate: ******** " + firstRunDone);
        // Started early so the ad has the full 7000 ms to load before the runnable checks
        // isLoaded().
        loadInterstitialAd();
        progressBar = findViewById(R.id.progress_horizontal_red);
        // The first progress step comes 1000 ms after onCreate.
        progressHandler.sendEmptyMessageDelayed(0, 1000);


        // Runs 7000 ms after onCreate: shows the interstitial only when it is loaded and this screen
        // is still in front, then shows the go button.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {


                // isAtLeast(RESUMED) is false once onPause has run, for example after the user
                // switched to another app during the wait.
                if (interstitialAd.isLoaded()
                        && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    interstitialAd.show();
                }
                // The button appears whether or not an ad was shown, so a slow or failed load does
                // not block the way forward.
                goButton.setVisibility(View.VISIBLE);


            }
        }, 7000);
    }

    /**
     * Releases the last native ad held by this screen.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
