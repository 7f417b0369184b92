/*
 * Tests the splash screen Splash2: its native ad, the go button appearing at seven seconds of
 * main-looper time, the interstitial shown only while the splash is in front, and where go leads.
 * Robolectric's paused looper lets idleFor advance time exactly. AdLoader and InterstitialAd in
 * this project fill each request on the next idle, so setup() alone loads both ads.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Whether the splash's interstitial has been shown, which uses it up. */
    private static boolean interstitialShown(Splash2 splash) throws Exception {
        // interstitialAd is a private field of Splash2 read by reflection; renaming it makes this
        // helper throw NoSuchFieldException.
        Field ad = Splash2.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // After setup the ad is loaded, and only show() clears the flag, so false here means the
        // ad was shown.
        return !((InterstitialAd) ad.get(splash)).isLoaded();
    }

    @Test
    public void goAppearsAfterSevenSecondsAndTheNativeAdShows() throws Exception {
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        View go = splash.findViewById(R.id.go);
        FrameLayout ad = splash.findViewById(R.id.ads_framelayout1);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());

        // At six seconds go is still hidden; the next second crosses the seven-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, go.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, go.getVisibility());
        assertTrue(interstitialShown(splash));
        assertTrue(((com.daimajia.numberprogressbar.NumberProgressBar) splash.findViewById(R.id.progress_horizontal_red)).getProgress() > 0);
    }

    @Test
    public void noInterstitialOnceTheSplashIsLeft() throws Exception {
        ActivityController<Splash2> left = Robolectric.buildActivity(Splash2.class).setup();
        // Pausing and stopping before seven seconds pass must stop the delayed interstitial.
        left.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        assertFalse(interstitialShown(left.get()));
    }

    @Test
    public void goOpensConsentOnTheFirstRunAndHomeAfterwards() {
        Splash2 first = Robolectric.buildActivity(Splash2.class).setup().get();
        first.findViewById(R.id.go).performClick();
        assertEquals(PrivacyPolicy.class.getName(), Store.nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());
        // Checking the box on consent records the first run as done, so the next splash goes
        // straight home.
        Robolectric.buildActivity(PrivacyPolicy.class).setup().get().findViewById(R.id.checkBox1).performClick();

        Splash2 later = Robolectric.buildActivity(Splash2.class).setup().get();
        later.findViewById(R.id.go).performClick();
        assertEquals(MainAcitivty.class.getName(), Store.nextStarted().getComponent().getClassName());
        // The later splash's go started only one activity.
        assertNull(Store.nextStarted());
    }
}
