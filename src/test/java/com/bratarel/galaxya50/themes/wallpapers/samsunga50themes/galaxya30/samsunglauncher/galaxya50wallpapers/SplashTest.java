package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void goAppearsAfterSevenSecondsAndTheNativeAdShows() {
        Splash2 splash = Robolectric.buildActivity(Splash2.class).setup().get();
        View go = splash.findViewById(R.id.go);
        FrameLayout ad = splash.findViewById(R.id.ads_framelayout1);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, go.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, go.getVisibility());
        assertTrue(((com.daimajia.numberprogressbar.NumberProgressBar) splash.findViewById(R.id.progress_horizontal_red)).getProgress() > 0);
    }

    @Test
    public void goOpensConsentOnTheFirstRunAndHomeAfterwards() {
        Splash2 first = Robolectric.buildActivity(Splash2.class).setup().get();
        first.findViewById(R.id.go).performClick();
        assertEquals(PrivacyPolicy.class.getName(), Store.nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertTrue(first.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstRun", false));

        Splash2 later = Robolectric.buildActivity(Splash2.class).setup().get();
        later.findViewById(R.id.go).performClick();
        assertEquals(MainAcitivty.class.getName(), Store.nextStarted().getComponent().getClassName());
        assertNull(Store.nextStarted());
    }
}
