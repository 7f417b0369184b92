/*
 * Exercises the launcher picker ThemesApply with activity checking on, so an apply intent succeeds
 * only if the test registered a handler for it. Opening the screen shows an instructions dialog,
 * two banners and three native ad frames. Tapping an installed launcher starts its apply intent
 * with this app's package. Tapping an absent one shows an install prompt whose buttons either
 * dismiss it or open that launcher's store page, with market preferred over web.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemesApplyTest {
    private ThemesApply screen;

    @Before
    public void open() {
        // Checking is set before each test, so any start in these tests throws when nothing
        // resolves it.
        Store.checkActivities();
        screen = Robolectric.buildActivity(ThemesApply.class).setup().get();
    }

    /** Taps a launcher's icon; returns the prompt it shows. */
    private AlertDialog tap(int icon) {
        // Comparing with the previous latest dialog proves that the tap made a new dialog rather
        // than leaving the instructions on top.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(icon).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt != before && prompt.isShowing());
        return prompt;
    }

    @Test
    public void anInstalledLauncherGetsTheApplyIntent() {
        // Right after setup, the latest dialog is the instructions.
        AlertDialog instructions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Action Required !", shadowOf(instructions).getTitle().toString());
        for (int banner : new int[]{R.id.adView, R.id.adView2}) {
            assertEquals("Test ad", ((TextView) screen.findViewById(banner)).getText().toString());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ads_framelayout3).getVisibility());
        // A later frame's ad leaves the ads on screen in the other frames alive.
        for (int frame : new int[]{R.id.ads_framelayout1, R.id.ads_framelayout2, R.id.ads_framelayout3}) {
            ViewGroup shown = screen.findViewById(frame);
            assertEquals("Test ad", ((UnifiedNativeAdView) shown.getChildAt(0)).getNativeAd().getHeadline());
        }
        Intent apply = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher");
        Store.handles(apply);

        screen.findViewById(R.id.nova).performClick();
        Intent started = Store.nextStarted();
        // filterEquals compares action, data, type, package, component and categories but not
        // extras, so the extra is checked separately.
        assertTrue(apply.filterEquals(started));
        assertEquals(screen.getPackageName(), started.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
        // No new dialog appears, because a successful apply shows no install prompt.
        assertEquals(instructions, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anAbsentLauncherPromptsForItsOwnStorePage() {
        String[][] launchers = {{"Smart", "ginlemon.flowerfree"}, {"Chita", "com.cm.launcher"}, {"Hola", "com.hola.launcher"}};
        int[] icons = {R.id.smart, R.id.chita, R.id.hola};
        for (int i = 0; i < icons.length; i++) {
            AlertDialog prompt = tap(icons[i]);
            String message = shadowOf(prompt).getMessage().toString();
            // The message is passed as the assertion text, so a failure prints it.
            assertTrue(message, message.startsWith("You have to install " + launchers[i][0] + " launcher")
                    && message.contains("install " + launchers[i][0] + " Launcher from Play Store"));
            // press idles so the dialog's posted click handling runs before isShowing is read.
            Store.press(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertFalse(prompt.isShowing());
        }

        String web = "http://play.google.com/store/apps/details?id=com.hola.launcher";
        // Only the web URL resolves, so the market attempt throws and the prompt falls back to
        // this link.
        Store.handles(web);
        Store.press(tap(R.id.hola).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(web, Store.nextStarted().getDataString());

        // Handlers accumulate, so market now resolves as well and is chosen first.
        Store.handles("market://details?id=com.hola.launcher");
        Store.press(tap(R.id.hola).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.hola.launcher", Store.nextStarted().getDataString());
    }
}
