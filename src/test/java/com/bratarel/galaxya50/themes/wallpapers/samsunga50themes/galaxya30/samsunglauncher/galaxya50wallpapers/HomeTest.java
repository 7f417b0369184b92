/*
 * Drives the home screen, MainAcitivty, under Robolectric and checks which activity each action
 * starts by reading the recorded starts in order through Store.nextStarted. Storage permission is
 * granted before every test, so home normally opens without asking. The two refusal tests deny it
 * again, to follow the permission request and what home does with each kind of refusal. The button
 * test depends on InterstitialAd in this project: a loaded ad defers the first navigation until
 * its posted close runs on the main looper.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery.AllPreviewsActivity;
import com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.gallery.SetAsWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Granting or denying this before home() is called decides whether home starts with a
     * permission request.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void grantStorage() {
        // This runs before each test; a test that denies the permission does so afterwards, which
        // overrides the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    private static MainAcitivty home() {
        // setup() runs create, start and resume and idles the main looper after each step, so
        // posted ad loads are done before the test clicks anything.
        return Robolectric.buildActivity(MainAcitivty.class).setup().get();
    }

    private static void assertOpened(Class<?> screen, int check) {
        // Each call removes the start it returns, so starts are read in the order they happened;
        // null means none is left.
        Intent intent = Store.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A missing extra reads as 0, which is the value expected for ThemesApply and
        // SetAsWallpaper.
        assertEquals(check, intent.getIntExtra("check", 0));
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceOrWhenTheInterstitialCloses() {
        MainAcitivty home = home();
        // An interstitial is loaded: the screen opens when it is closed.
        home.findViewById(R.id.apply_theme).performClick();
        // Nothing is started yet, because the interstitial's close is only posted; ThemesApply
        // follows on the next idle, after the preview's intent.
        assertNull(Store.nextStarted());
        // It is used up: the next button opens at once.
        home.findViewById(R.id.theme_preview).performClick();
        assertOpened(AllPreviewsActivity.class, 1);
        // Idling runs the posted onAdClosed, and only then does the deferred ThemesApply start
        // appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(ThemesApply.class, 0);

        home.findViewById(R.id.wallpaper).performClick();
        // This start is deferred too, which means an interstitial was loaded again after the first
        // one closed.
        assertNull(Store.nextStarted());
        home.findViewById(R.id.wallpaper_preview).performClick();
        assertOpened(AllPreviewsActivity.class, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(SetAsWallpaper.class, 0);
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        String app = "details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        // With checking on, starting an intent that nothing resolves throws instead of being
        // recorded; that is how the web fallback is reached.
        Store.checkActivities();
        // At first only the web URL resolves, so the market attempt fails and the rate action
        // falls back to this URL.
        Store.handles("http://play.google.com/store/apps/" + app);
        MainAcitivty home = home();
        shadowOf(home).clickMenuItem(R.id.like_btn);
        assertEquals("http://play.google.com/store/apps/" + app, Store.nextStarted().getDataString());

        // Resolvers accumulate; once market also resolves, it is preferred over the web URL.
        Store.handles("market://" + app);
        shadowOf(home).clickMenuItem(R.id.like_btn);
        assertEquals("market://" + app, Store.nextStarted().getDataString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        MainAcitivty home = home();
        shadowOf(home).clickMenuItem(R.id.More_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=Bratarel", Store.nextStarted().getDataString());
    }

    @Test
    public void aRefusalForGoodLeadsToTheSettingsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        MainAcitivty home = home();
        // The request code 100 must also be passed back to onRequestPermissionsResult below.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        // Robolectric records the system permission prompt as a started intent, so it has to be
        // drained before later nextStarted checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Store.nextStarted().getAction());
        assertNull(ShadowDialog.getLatestDialog());

        // The rationale flag is not set, so this denial counts as final, and home shows the
        // settings dialog on its next start.
        home.onRequestPermissionsResult(100, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        Store.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = Store.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());

        // A further start shows the dialog again, so the final refusal is remembered across
        // starts.
        dialog = (AlertDialog) shownDialog();
        Store.press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(Store.nextStarted());
    }

    @Test
    public void aRefusalThatMayBeAskedAgainLeavesTheFlagUnset() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        // With the rationale flag true the user may be asked again, so this refusal must not be
        // stored.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        MainAcitivty home = home();
        home.onRequestPermissionsResult(100, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // getCameraPref reads the flag stored under ALLOWED; it stays false after a refusal that
        // may be asked again.
        assertFalse(MainAcitivty.getCameraPref(home, "ALLOWED"));
    }

    /** Starts home again and returns the dialog it shows. */
    private static Dialog shownDialog() {
        // Each call builds a new home, and the dialog returned is the latest one Robolectric
        // recorded, which is that home's.
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
