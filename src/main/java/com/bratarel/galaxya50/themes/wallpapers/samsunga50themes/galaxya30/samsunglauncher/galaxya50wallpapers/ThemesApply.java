/*
 * Shows a screen where the user picks a home launcher to apply this app's theme, and fills that
 * screen with ads. onCreate sets the layout, starts three native ad loads, one interstitial and
 * two banners, then shows an instruction dialog and attaches one click listener per launcher icon.
 * Each listener gets a Launcher from LauncherRegistry and passes it, with this app's package name,
 * to LauncherRegistry.applyTheme. A false result turns the shared dialogBuilder into a prompt that
 * offers the launcher's Play Store page. Native ads are kept in fields so that a newer load for
 * the same frame, or onDestroy, can destroy them.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.launcher.Launcher;
import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.launcher.LauncherRegistry;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ThemesApply extends AppCompatActivity {

/**
 * Holds the activity itself as a Context. onCreate uses it to create dialogBuilder.
 */
private final Context activityContext = this;
/**
 * Icon views looked up by id in onCreate, after setContentView. Each one gets a click listener
 * that tries to apply the theme through one launcher. They stay null until onCreate runs.
 */
ImageView apexIcon, novaIcon, adwIcon, smartIcon, aviateIcon, cIcon, chitaIcon, goIcon, holaIcon,  soloIcon, apusIcon;
/**
 * Each field is assigned only inside its icon's click handler, from a fresh LauncherRegistry call,
 * and is passed straight to applyTheme. The field only keeps the last value between clicks.
 */
private Launcher soloLauncher, apusLauncher, holaLauncher, goLauncher, apexLauncher, novaLauncher, adwLauncher, smartLauncher, aviateLauncher, cLauncher, chitaLauncher;
/**
 * Shared by all eleven icon handlers. Each handler overwrites it with applyTheme's result and
 * reads it right away, so its value matters only within one click.
 */
private Boolean launcherInstalled = false;
/**
 * One builder serves both the startup dialog and every install prompt. Each prompt resets the
 * title, message, icon and both buttons before show(), so no text from an earlier prompt shows
 * through. Only setCancelable(true) is ever called on it, which matches the builder's default, so
 * handlers that omit that call behave the same.
 */
private AlertDialog.Builder dialogBuilder;
/**
 * Static, so one value is shared by every instance of this activity. onCreate fills it from
 * R.string.int_ads before the interstitial is configured.
 */
private static String interstitialAdUnitId ="";
private InterstitialAd interstitialAd;
/**
 * The native ad currently shown in frames 1, 2 and 3, in that order. Each stays null until the
 * first ad for its frame arrives, and onDestroy destroys whichever are set.
 */
private UnifiedNativeAd nativeAd, nativeAd2, nativeAd3;
/**
 * Each frame is assigned by its matching loadNativeAdFrame method, so that method's onAdLoaded
 * callback can reveal it.
 */
FrameLayout adFrame1,adFrame2,adFrame3;

/**
 * Requests one native ad for ads_framelayout1 with the unit id in R.string.native_ad1. The
 * unified-ad listener swaps a filled view into the frame, and the ad listener makes the frame
 * visible. It calls findViewById, so it must run after setContentView.
 */
private void loadNativeAdFrame1() {
	// Reading the unit id from resources throws if the string resource is missing.
	AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad1));
	adFrame1 =  findViewById(R.id.ads_framelayout1);

	builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
		@Override
		public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd){
			// Each frame keeps its own ad (nativeAd, nativeAd2, nativeAd3). The frame's earlier ad
			// gets destroy() called on it before its field is replaced.
			if (ThemesApply.this.nativeAd != null) {
				nativeAd.destroy();
			}
			nativeAd = unifiedNativeAd;
			// The frame is looked up again by the same id instead of going through adFrame1, so
			// both refer to the same view.
			FrameLayout frameLayout = findViewById(R.id.ads_framelayout1);
			// Inflated with no parent so it can be added to the frame below. All three frames use
			// the same native_ad2 layout.
			UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad2, null);
			populateAdView(unifiedNativeAd, adView);
			// Clearing first means the frame holds exactly one ad view, even when a newer ad
			// replaces an older one.
			frameLayout.removeAllViews();
			frameLayout.addView(adView);
		}
	});
	VideoOptions videoOptions = new VideoOptions.Builder()
			.setStartMuted(true)
			.build();
	// Wraps the muted-start video setting so it applies to every native ad from this loader.
	NativeAdOptions adOption = new NativeAdOptions.Builder()
			.setVideoOptions(videoOptions)
			.build();
	builder.withNativeAdOptions(adOption);
	builder.withAdListener(new AdListener() {
		@Override
		public void onAdLoaded(){
			super.onAdLoaded();
			// The frame is made visible only from onAdLoaded(). onAdFailedToLoad leaves its
			// visibility unchanged.
			adFrame1.setVisibility(View.VISIBLE);}

		@Override
		public void onAdFailedToLoad(int errorCode){}
	});

	AdLoader adLoader = builder.build();
	// Every native request here marks the given device id string as a test device. The
	// interstitial and banner requests in onCreate are built without it.
	AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.build();
	// Only starts the request. The listeners above run later, when the load finishes.
	adLoader.loadAd(adRequest);

}

/**
 * Same flow as loadNativeAdFrame1, but for ads_framelayout2 and nativeAd2. It reads the same
 * R.string.native_ad1 unit id as frame 1, so both frames request from one ad unit.
 */
private void loadNativeAdFrame2(){
	AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad1));
	adFrame2 =  findViewById(R.id.ads_framelayout2);

	builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
		@Override
		public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd){
			if (ThemesApply.this.nativeAd2 != null) {
				nativeAd2.destroy();
			}
			nativeAd2 = unifiedNativeAd;
			FrameLayout fl = findViewById(R.id.ads_framelayout2);
			UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad2, null);
			populateAdView(unifiedNativeAd, adView);
			fl.removeAllViews();
			fl.addView(adView);
		}
	});
	VideoOptions videoOptions = new VideoOptions.Builder()
			.setStartMuted(true)
			.build();
	NativeAdOptions adOption = new NativeAdOptions.Builder()
			.setVideoOptions(videoOptions)
			.build();
	builder.withNativeAdOptions(adOption);
	builder.withAdListener(new AdListener() {
		@Override
		public void onAdLoaded(){
			super.onAdLoaded();
			adFrame2.setVisibility(View.VISIBLE);}

		@Override
		public void onAdFailedToLoad(int errorCode){}
	});

	AdLoader adLoader = builder.build();
	AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.build();
	adLoader.loadAd(adRequest);

}

/**
 * Same flow again, for ads_framelayout3 and nativeAd3. This one uses the unit id from
 * R.string.native_ad rather than native_ad1.
 */
private void loadNativeAdFrame3() {
	AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));
	adFrame3 =  findViewById(R.id.ads_framelayout3);

	builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
		@Override
		public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd){
			if (ThemesApply.this.nativeAd3 != null) {
				nativeAd3.destroy();
			}
			nativeAd3 = unifiedNativeAd;
			FrameLayout fl = findViewById(R.id.ads_framelayout3);
			UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad2, null);
			populateAdView(unifiedNativeAd, adView);
			fl.removeAllViews();
			fl.addView(adView);
		}
	});
	VideoOptions videoOptions = new VideoOptions.Builder()
			.setStartMuted(true)
			.build();
	NativeAdOptions adOption = new NativeAdOptions.Builder()
			.setVideoOptions(videoOptions)
			.build();
	builder.withNativeAdOptions(adOption);
	builder.withAdListener(new AdListener() {
		@Override
		public void onAdLoaded(){
			super.onAdLoaded();
			adFrame3.setVisibility(View.VISIBLE);}

		@Override
		public void onAdFailedToLoad(int errorCode){}
	});

	AdLoader adLoader = builder.build();
	AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.build();
	adLoader.loadAd(adRequest);

}

/**
 * interstitialAd must already be set. onCreate creates it before the first call here, and the
 * onAdClosed() listener calls this again to load the next ad.
 */
private void loadInterstitialAd(){
	AdRequest adRequest = new AdRequest.Builder().build();
	interstitialAd.loadAd(adRequest);
}

/**
 * Binds a loaded native ad to its view. It first registers each asset view found by id in the
 * inflated layout, then fills those views, and calls setNativeAd last. The layout must contain
 * every id looked up here, with the view types the casts below expect, or a cast fails. The three
 * frame loaders all call this from their ad-loaded listeners.
 */
public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView){
	adView.setMediaView(adView.findViewById(R.id.ad_media));
	adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
	adView.setBodyView(adView.findViewById(R.id.ad_body));
	adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
	adView.setPriceView(adView.findViewById(R.id.ad_price));
	adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
	adView.setStoreView(adView.findViewById(R.id.ad_store));
	adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
	((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
	// Every optional asset follows one rule: null makes its view INVISIBLE, which keeps its space
	// in the layout, and non-null makes it VISIBLE and sets its content. For example, an ad with a
	// body but no price shows the body text in ad_body and leaves ad_price invisible.
	if (nativeAd.getBody() == null) {adView.getBodyView().setVisibility(View.INVISIBLE);}
	else {adView.getBodyView().setVisibility(View.VISIBLE);
		((TextView)adView.getBodyView()).setText(nativeAd.getBody());}
	if (nativeAd.getCallToAction() == null) {adView.getCallToActionView().setVisibility(View.INVISIBLE);}
	else {adView.getCallToActionView().setVisibility(View.VISIBLE);
		((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());}
	if (nativeAd.getPrice() == null) {adView.getPriceView().setVisibility(View.INVISIBLE);}
	else {adView.getPriceView().setVisibility(View.VISIBLE);
		((TextView)adView.getPriceView()).setText(nativeAd.getPrice());}
	if (nativeAd.getStore() == null) {adView.getStoreView().setVisibility(View.INVISIBLE);}
	else {adView.getStoreView().setVisibility(View.VISIBLE);
		((TextView)adView.getStoreView()).setText(nativeAd.getStore());}
	if (nativeAd.getStarRating() == null) {adView.getStarRatingView().setVisibility(View.INVISIBLE);}
	else {((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
		adView.getStarRatingView().setVisibility(View.VISIBLE);}
	if (nativeAd.getAdvertiser() == null) {adView.getAdvertiserView().setVisibility(View.INVISIBLE);}
	else {((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
		adView.getAdvertiserView().setVisibility(View.VISIBLE);}
	// Called after every asset view has been registered and filled.
	adView.setNativeAd(nativeAd);
	VideoController vc = nativeAd.getVideoController();
	// Lifecycle callbacks are registered only when vc.hasVideoContent() is true.
	if (vc.hasVideoContent()) {
		// The callback only forwards onVideoEnd to its superclass, so it adds no behaviour of its
		// own.
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd(){
				super.onVideoEnd();}
		});
	}
}

/**
 * The order of steps matters here. setContentView must come first because the ad loaders, banner
 * lookups and icon lookups all call findViewById. The interstitial object and its listener must
 * exist before loadInterstitialAd runs.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_themes_apply);

// Each call only starts a request, so the three frames fill whenever their own ads arrive, in no
// fixed order.
loadNativeAdFrame1();
loadNativeAdFrame2();
loadNativeAdFrame3();

// Read before the InterstitialAd is created, so setAdUnitId below gets the resource value.
interstitialAdUnitId = getResources().getString(R.string.int_ads);
	interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(interstitialAdUnitId);
		Log.d("Ad ID", "ID"+interstitialAdUnitId);
		// The listener is attached before the first load, so closing even the first ad triggers
		// the next load.
		interstitialAd.setAdListener(new AdListener() {
@Override
public void onAdClosed(){
	loadInterstitialAd();
}
});
loadInterstitialAd();


// Two banners, each loaded with its own request. Both ids must exist in activity_themes_apply.
AdView mAdView = findViewById(R.id.adView);
AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);

AdView mAdView2 = findViewById(R.id.adView2);
AdRequest adRequest1 = new AdRequest.Builder().build();
mAdView2.loadAd(adRequest1);

// Ids map to icons one to one. cIcon is bound to R.id.clancher.
apexIcon = findViewById(R.id.apex);
novaIcon = findViewById(R.id.nova);
adwIcon = findViewById(R.id.adw);
smartIcon = findViewById(R.id.smart);
aviateIcon = findViewById(R.id.aviate);
cIcon = findViewById(R.id.clancher);
chitaIcon = findViewById(R.id.chita);
goIcon = findViewById(R.id.go);
holaIcon = findViewById(R.id.hola);
soloIcon = findViewById(R.id.solo);
apusIcon = findViewById(R.id.apus);
// The builder is first used for the instruction dialog. That dialog has only a negative button,
// which cancels it.
dialogBuilder = new AlertDialog.Builder(activityContext);
dialogBuilder .setTitle("Action Required !")
.setIcon(R.mipmap.launcher50)
.setMessage("To apply this theme, choose one of the following launchers.")
.setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog,int which){dialog.cancel();}
});

AlertDialog dialog;
// create() takes the builder's current settings, so the prompts that later reconfigure
// dialogBuilder leave this dialog unchanged.
dialog = dialogBuilder.create();
// Shown every time onCreate runs, including when the activity is recreated.
dialog.show();

// Every icon handler from here on follows the same steps. It gets a Launcher from LauncherRegistry
// and calls applyTheme with this activity and this app's package name. When that returns false, it
// reconfigures the shared builder into an install prompt: "Yes" opens the launcher's Play Store
// page, and "No" passes a null listener, so it only dismisses. If applyTheme returns true, no
// dialog is built.
soloIcon.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){soloLauncher = LauncherRegistry.solo();
// The boolean result is the only thing the handler uses to decide between finishing and prompting.
launcherInstalled = LauncherRegistry.applyTheme(soloLauncher,ThemesApply.this,getPackageName());
if (!launcherInstalled) {
// Rebuilt on every failed click, and each show() creates a new dialog from the builder's current
// state. Repeated taps on an uninstalled launcher therefore stack new prompts.
dialogBuilder.setTitle("Launcher not installed")
.setMessage("You have to install SOLO launcher from Google play in order to apply this theme. Do you want to install SOLO Launcher from Play Store ?")
.setIcon(R.mipmap.launcher50)
.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d,int id) {
try {
// When no app handles market: links, startActivity throws ActivityNotFoundException. The
// launcher's http Play Store link is then opened instead. Every launcher prompt below repeats
// this pattern.
startActivity(new Intent(Intent.ACTION_VIEW,
Uri.parse("market://details?id=home.solo.launcher.free")));
} catch (ActivityNotFoundException e) {
startActivity(new Intent(Intent.ACTION_VIEW,
Uri.parse("http://play.google.com/store/apps/details?id="
+ "home.solo.launcher.free")));
}
}
})
.setNegativeButton("No",null).show();
}}});

// Same steps as the handler above, with this launcher's own registry call and Play Store id.
apusIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){apusLauncher = LauncherRegistry.apus();
// applyTheme receives ThemesApply.this rather than the listener, so the registry gets the activity
// as its Context.
launcherInstalled = LauncherRegistry.applyTheme(apusLauncher,ThemesApply.this,getPackageName());
if (!launcherInstalled) {
dialogBuilder.setTitle("Launcher not installed")
.setMessage("You have to install APUS launcher from Google play in order to apply this theme. Do you want to install APUS Launcher from Play Store ?")
.setIcon(R.mipmap.launcher50)
.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d,int id){
	try {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.apusapps.launcher")));
	} catch (ActivityNotFoundException e) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id="
						+ "com.apusapps.launcher")));
	}
}
})
.setNegativeButton("No",null).show();
}}
});

// Same steps. This handler does not call setCancelable, which changes nothing because the
// builder's cancelable flag only ever holds true.
holaIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	holaLauncher = LauncherRegistry.hola();
	launcherInstalled = LauncherRegistry.applyTheme(holaLauncher,ThemesApply.this,getPackageName());
	if (!launcherInstalled) {
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Hola launcher from Google play in order to apply this theme. Do you want to install Hola Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
@Override
	public void onClick(DialogInterface d,int id) {
	try {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.hola.launcher")));
	} catch (ActivityNotFoundException e) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id="
						+ "com.hola.launcher")));
	}
}
}
)
.setNegativeButton("No", null)
.show();}
}
});

// Same steps, with this launcher's own Play Store id in both the market and http links.
goIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	goLauncher = LauncherRegistry.go();
	launcherInstalled = LauncherRegistry.applyTheme(goLauncher, ThemesApply.this, getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install GO Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.gau.go.launcherex")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "com.gau.go.launcherex")));
						}
					}
				})
				.setNegativeButton("No",null).show();
	}}});

// Same steps. This handler also calls setCancelable(true) before setting the buttons.
chitaIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	chitaLauncher = LauncherRegistry.chita();
	launcherInstalled = LauncherRegistry.applyTheme(chitaLauncher,ThemesApply.this,getPackageName());
	if (!launcherInstalled) {
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Chita launcher from Google play in order to apply this theme. Do you want to install Chita Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface d,int id) {
try {
startActivity(new Intent(Intent.ACTION_VIEW,
Uri.parse("market://details?id=com.cm.launcher")));
} catch (ActivityNotFoundException e) {
	startActivity(new Intent(Intent.ACTION_VIEW,
			Uri.parse("http://play.google.com/store/apps/details?id="
					+ "com.cm.launcher")));
}
}
})
	.setNegativeButton("No",null).show();
	}
	}
});

// Same steps. The market and http links must name the same package id so that both routes open one
// store page.
apexIcon.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){
	apexLauncher = LauncherRegistry.apex();
	launcherInstalled = LauncherRegistry.applyTheme(apexLauncher,ThemesApply.this,getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setCancelable(true)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d,int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.anddoes.launcher")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "com.anddoes.launcher")));
						}
					}
				})
				.setNegativeButton("No",null).show();}
	}
});

// Same steps. As in every handler, the Launcher field is reassigned on each click, not cached from
// an earlier tap.
novaIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	novaLauncher = LauncherRegistry.nova();
	launcherInstalled = LauncherRegistry.applyTheme(novaLauncher, ThemesApply.this, getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.teslacoilsw.launcher")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "com.teslacoilsw.launcher")));
						}
					}
				})
				.setNegativeButton("No", null).show();
	}}});

// Same steps, with setCancelable(true) and this launcher's package id in both links.
adwIcon.setOnClickListener(new View.OnClickListener(){
@Override
public void onClick(View v){
	adwLauncher = LauncherRegistry.adw();
	launcherInstalled = LauncherRegistry.applyTheme(adwLauncher,ThemesApply.this,getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=org.adw.launcher")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "org.adw.launcher")));
						}
					}
				})
				.setNegativeButton("No", null).show();
	}
	}
});

// Same steps, without setCancelable.
smartIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	smartLauncher = LauncherRegistry.smart();
	launcherInstalled = LauncherRegistry.applyTheme(smartLauncher, ThemesApply.this, getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d,int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=ginlemon.flowerfree")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "ginlemon.flowerfree")));
						}
					}
				})
				.setNegativeButton("No", null).show();
	}}});

// Same steps. Tapping "No" passes a null listener, so the prompt just closes.
aviateIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	aviateLauncher = LauncherRegistry.aviate();
	launcherInstalled = LauncherRegistry.applyTheme(aviateLauncher, ThemesApply.this, getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install Aviate launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.tul.aviate")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "com.tul.aviate")));
						}
					}
				})
				.setNegativeButton("No", null).show();
	}}});

// Same steps. The registry method here is cLauncher() and the icon is bound to R.id.clancher.
cIcon.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v){
	cLauncher = LauncherRegistry.cLauncher();
	launcherInstalled = LauncherRegistry.applyTheme(cLauncher, ThemesApply.this, getPackageName());
	if (!launcherInstalled){
		dialogBuilder.setTitle("Launcher not installed")
				.setMessage("You have to install C launcher from Google play in order to apply this theme. Do you want to install C Launcher from Play Store ?")
				.setIcon(R.mipmap.launcher50)
				.setCancelable(true)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int id) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=com.cma.launcher.lite")));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ "com.cma.launcher.lite")));
						}
					}
				})
				.setNegativeButton("No", null).show();
	}}});
}

/**
 * Releases whichever native ads are still held, before super.onDestroy. The null checks are needed
 * because a frame whose ad never arrived leaves its field null.
 */
@Override
protected void onDestroy() {
	if (nativeAd != null) {
		nativeAd.destroy();
	}
	if (nativeAd2 != null) {
		nativeAd2.destroy();
	}
	if (nativeAd3 != null) {
		nativeAd3.destroy();
	}
	super.onDestroy();
}
}
