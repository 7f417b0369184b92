/*
 * Consent screen that records agreement in the "prefs" file and then hands off to the home screen.
 * onCreate sets the layout, hides Continue, makes the link text clickable and starts loading a
 * native ad and an interstitial. checkbox_clicked shows or hides Continue and stores the box state
 * as firstRun, which Splash2 reads in its onCreate to decide whether to open this screen again.
 * The Continue handler uses the shared interstitial, either deferring navigation to onAdClosed or
 * navigating at once.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Consent screen. Continue is visible only while the checkbox is checked. Continue opens
 * MainAcitivty and finishes this screen, so Back does not return here.
 */
public class PrivacyPolicy extends AppCompatActivity {
    /**
     * Read on each click in checkbox_clicked, both to toggle Continue and to supply the stored
     * firstRun value.
     */
    CheckBox agreeCheckBox;
    Button continueButton;
    /**
     * The "prefs" file, opened in onCreate before any click can reach checkbox_clicked, which
     * writes through it.
     */
    SharedPreferences prefs;
    FrameLayout adsFrameLayout;
    /**
     * The native ad currently shown, or null before the first load; a newer ad or onDestroy
     * destroys it.
     */
    private UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private static String interstitialAdUnitId = "";

    /**
     * Uses the home screen's loading pattern but with the native_ad1 unit id and the native_ad
     * layout. A new ad replaces the old one in the frame, and the frame turns visible on load.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.native_ad1));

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

                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad, null);

                Splash2.fillAdView(ad, adView);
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
        // addTestDevice marks requests from the device with that hashed id as test requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB")
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Needs the InterstitialAd created in onCreate; until then the field is null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * LinkMovementMethod makes the link spans in this TextView respond to taps, and the links are
     * drawn in blue.
     */
    private void setupLinkText() {
        TextView activity_main_link = findViewById(R.id.activity_main_link);
        activity_main_link.setMovementMethod(LinkMovementMethod.getInstance());
        activity_main_link.setLinkTextColor(Color.BLUE);
    }

    /**
     * Public with a single View parameter, so it can act as a click handler. Checking shows
     * Continue and unchecking hides it; either way the box's state is written as firstRun, the
     * consent that the splash reads, with commit(), which blocks until the write is done.
     */
    public void checkbox_clicked(View v) {
        if (agreeCheckBox.isChecked()) {
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.setVisibility(View.INVISIBLE);
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Unchecking writes false, so consent can be withdrawn before leaving. Splash2 then opens
        // this screen again on its next start.
        editor.putBoolean("firstRun", agreeCheckBox.isChecked());
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Same file and key that Splash2 reads, so the two screens agree on consent.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        continueButton = findViewById(R.id.btn);
        setupLinkText();

        // Continue starts hidden; only checkbox_clicked makes it visible.
        continueButton.setVisibility(View.INVISIBLE);
        agreeCheckBox = findViewById(R.id.checkBox1);

        loadNativeAd();

        // Overwrites the static unit id before the InterstitialAd below is created with it.
        interstitialAdUnitId = getResources().getString(R.string.int_ads);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        Log.d("Ad ID", "ID" + interstitialAdUnitId);
        // Initial listener only reloads. A Continue click while an ad is loaded replaces it with
        // one that also navigates.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitialAd();
            }
        });

        // Until this load completes, isLoaded() is false and Continue navigates at once.
        loadInterstitialAd();

        // Same isLoaded()/show() pattern as MainAcitivty. On both paths finish() follows
        // startActivity, removing this screen from the back stack.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Set the AdListener.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load another interstitial
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i_play = new Intent(PrivacyPolicy.this,
                                    MainAcitivty.class);
                            startActivity(i_play);
                            finish();
                        }
                    });
                } else {
                    // Start the next activity.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i_play = new Intent(PrivacyPolicy.this,
                            MainAcitivty.class);
                    startActivity(i_play);
                    finish();
                }
            }
        });
    }

    /**
     * Releases the last native ad before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
