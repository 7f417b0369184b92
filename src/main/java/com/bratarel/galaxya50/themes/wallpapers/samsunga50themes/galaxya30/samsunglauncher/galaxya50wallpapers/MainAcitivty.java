/*
 * Home screen of the app. onCreate loads a native ad into a frame, prepares one interstitial ad,
 * wires four buttons to theme and wallpaper screens and, on API levels above Lollipop, checks
 * storage write permission. All the button handlers share the interstitialAd field. Each click
 * either shows a loaded interstitial and leaves navigation to its onAdClosed() callback, or starts
 * a reload and navigates at once. Permission handling links requestStoragePermission,
 * onRequestPermissionsResult and the "camera_pref" flag, which moves later starts from the system
 * prompt to a dialog that opens the app's settings page.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.config.AppConfig;
import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery.AllPreviewsActivity;
import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery.SetAsWallpaper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Home screen with four buttons, each opening another screen. When interstitialAd.isLoaded() is
 * true, show() is called first and the screen opens from the listener's onAdClosed() instead.
 */
public class MainAcitivty extends Activity {


    /**
     * Looked up from the layout in onCreate; each one gets its own click handler there.
     */
    Button applyThemeButton, themePreviewButton, wallpaperButton, wallpaperPreviewButton;
    /**
     * Assigned in loadNativeAd so that the loader's onAdLoaded callback can make the frame
     * visible.
     */
    FrameLayout adsFrameLayout;
    /**
     * The most recent native ad, kept so a newer load or onDestroy can destroy() it; it stays null
     * until the first ad arrives.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Created once in onCreate; its ad listener is replaced by button clicks, so the last listener
     * installed decides what a close does.
     */
    private InterstitialAd interstitialAd;
    /**
     * Static, so it outlives one instance; each onCreate overwrites it from R.string.int_ads
     * before it is used.
     */
    private static String interstitialAdUnitId = "";

    /**
     * Context alias used only to create the AlertDialog builder in onCreate.
     */
    private final Context self = this;

    /**
     * Reads from the private "camera_pref" file (MODE_PRIVATE); a missing key yields false.
     */
    public static Boolean getCameraPref(Context pActivity, String pKey) {
        SharedPreferences settings = pActivity.getSharedPreferences(
                "camera_pref", MODE_PRIVATE);
        return settings.getBoolean(pKey, false);
    }

    /**
     * Does nothing when WRITE_EXTERNAL_STORAGE is already granted. If an earlier refusal set the
     * ALLOWED flag, it shows the settings dialog, since a new request would not bring up the
     * system prompt. Otherwise it asks the system directly.
     */
    private void requestStoragePermission() {

        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=
                PackageManager.PERMISSION_GRANTED) {

            if (getCameraPref(MainAcitivty.this, "ALLOWED"))
                showPermissionDialog();
            else {
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=
                        PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // Request code 100 must match the value that onRequestPermissionsResult
                        // checks before it records a refusal.
                        ActivityCompat.requestPermissions(this,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                100);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                                100);
                    }

                }
            }
        }
    }

    /**
     * Result of the request with code 100. A refusal for good (denied, with no rationale left to
     * show) sets the "ALLOWED" flag, so later starts show the settings dialog instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request returns empty arrays, which the length check skips. Only index 0
        // is read, because each request here asks for a single permission.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            // apply() writes in the background. The flag is read by getCameraPref the next time
            // requestStoragePermission runs.
            getSharedPreferences("camera_pref", MODE_PRIVATE).edit().putBoolean("ALLOWED", true).apply();
        }
    }

    /**
     * Loads a native ad and shows it in the ads frame layout.
     */
    private void loadNativeAd() {
        // The ad unit id comes from the native_ad string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.native_ad));

        adsFrameLayout = findViewById(R.id.ads_framelayout1);
        // On each load, the ad already held gets destroy() before nativeAd is replaced. The frame
        // is cleared before addView, so it shows at most one ad view.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                FrameLayout frameLayout =
                        findViewById(R.id.ads_framelayout1);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad2, null);
                // Binds the ad's text, rating and media into the inflated view and registers the
                // ad with it.
                Splash2.fillAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        });
        // Native ad video options: video starts muted.
        NativeAdOptions.Builder nativeAdOptions = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        videoOptions.setStartMuted(true);
        nativeAdOptions.setVideoOptions(videoOptions.build());
        NativeAdOptions adOptions = nativeAdOptions.build();
        builder.withNativeAdOptions(adOptions);

        // The frame is made visible only in onAdLoaded(); an empty onAdFailedToLoad leaves the
        // frame as it was.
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

        // Listeners and options must be attached before build(), because the loader is fixed from
        // then on.
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB")
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Reloads the shared interstitialAd. onCreate must already have created it and set its unit
     * id; before that the field is null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The dialog is created first and then given a title, a message and two buttons. DONT ALLOW
     * only dismisses it; SETTINGS dismisses it and opens this app's details page.
     */
    private void showPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
// Set the alert dialog title
        dialog.setTitle("Alert");
        dialog.setMessage("App needs to access Permissions.");

// Set a click listener for alert dialog buttons
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Just dismiss the alert dialog
                dialog.dismiss();

            }
        });

// Set the alert dialog positive/yes button
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                openAppSettings(MainAcitivty.this);

            }
        });

// Display the alert dialog on app interface
        dialog.show();
    }

    /**
     * Opens the system's details page for the activity's own package; a null activity returns with
     * nothing started.
     */
    public static void openAppSettings(Activity activity) {

        if(null == activity) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // For example, a package named a.b gives the URI package:a.b, which selects that app's
        // page.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // NEW_TASK starts the page in its own task, NO_HISTORY drops it once the user leaves it,
        // and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before loadNativeAd and the findViewById calls, which look their views up in
        // this layout.
        setContentView(R.layout.layout_main);
        loadNativeAd();

        // Load the Interstitial ad.
        interstitialAdUnitId = getResources().getString(R.string.int_ads);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        Log.d("Ad ID", "ID" + interstitialAdUnitId);
        // Initial listener: onAdClosed() only reloads. A button replaces it the first time that
        // button is clicked while isLoaded() is true.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitialAd();
            }
        });

        // First load. Until it completes, isLoaded() is false, so early clicks take the immediate
        // path in the handlers below.
        loadInterstitialAd();


        applyThemeButton = findViewById(R.id.apply_theme);
        themePreviewButton = findViewById(R.id.theme_preview);
        wallpaperButton = findViewById(R.id.wallpaper);
        wallpaperPreviewButton = findViewById(R.id.wallpaper_preview);


        final AlertDialog.Builder builder = new AlertDialog.Builder(self);


        // Same pattern on all four buttons. If isLoaded() is true, call show() and install a
        // listener whose onAdClosed() reloads and opens the target. Otherwise reload and open the
        // target at once. The installed listener stays until another click replaces it.
        applyThemeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show the ad
                if (interstitialAd.isLoaded()) {
                    // The listener is replaced within the same click handler, so it is already in
                    // place when this ad's onAdClosed fires and opens the clicked target.
                    interstitialAd.show();


                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load another interstitial
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i_play = new Intent(MainAcitivty.this,
                                    ThemesApply.class);
                            startActivity(i_play);
                        }
                    });
                } else {
                    // Start the next activity.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i_play = new Intent(MainAcitivty.this,
                            ThemesApply.class);
                    startActivity(i_play);
                }

            }
        });


        themePreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Set the AdListener.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load another interstitial
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i_play = new Intent(MainAcitivty.this,
                                    AllPreviewsActivity.class);
                            // AllPreviewsActivity serves two buttons and only the "check" extra
                            // tells them apart: 1 from this button, 2 from wallpaperPreviewButton.
                            i_play.putExtra("check", 1);
                            startActivity(i_play);
                        }
                    });
                } else {
                    // Start the next activity.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i_play = new Intent(MainAcitivty.this,
                            AllPreviewsActivity.class);
                    i_play.putExtra("check", 1);
                    startActivity(i_play);
                }
            }
        });


        wallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show the ad
                if (interstitialAd.isLoaded()) {
                    // The same show-then-navigate order as the other buttons, with SetAsWallpaper
                    // as the target.
                    interstitialAd.show();
                    // Set the AdListener.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load another interstitial
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            Intent i_play = new Intent(MainAcitivty.this,
                                    SetAsWallpaper.class);
                            startActivity(i_play);
                        }
                    });
                } else {
                    // Start the next activity.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i_play = new Intent(MainAcitivty.this,
                            SetAsWallpaper.class);
                    startActivity(i_play);
                }
            }
        });


        wallpaperPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show the ad
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Set the AdListener.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load another interstitial
                            interstitialAd.loadAd(new AdRequest.Builder().build());

                            Intent i_play = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                            // check=2 marks the wallpaper preview path into the shared
                            // AllPreviewsActivity.
                            i_play.putExtra("check", 2);
                            startActivity(i_play);
                        }
                    });
                } else {
                    // Start the next activity.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i_play = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                    i_play.putExtra("check", 2);
                    startActivity(i_play);
                }
            }
        });

        // LOLLIPOP is API 21, so the storage check runs only on API 22 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            requestStoragePermission();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Tries the market: URI first. If no app can handle it, ActivityNotFoundException
            // sends the same package id to the web listing instead.
            case R.id.like_btn:
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                return true;
            // Opens the developer page for AppConfig.developerId.
            case R.id.More_apps:
                try {
                    startActivity(
                            new Intent(
                                    "android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId)
                            )
                    );
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/developer?id=" + AppConfig.developerId)));
                }
                return true;

        }

        // Items not matched above go to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Destroys only the native ad held last, because each earlier one was destroyed when the next
     * replaced it.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
