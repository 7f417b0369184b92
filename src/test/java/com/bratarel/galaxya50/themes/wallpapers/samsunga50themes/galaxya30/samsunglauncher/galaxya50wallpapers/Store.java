/*
 * Tests use these statics in a fixed order: turn on activity checking, register the intents that
 * should resolve, act, then read the recorded starts one by one. All state lives in Robolectric's
 * shadows, and the runner gives each test a fresh application.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

/** Makes startActivity throw for intents that nothing handles, as a device does. */
final class Store {
    static void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** An app that views uri. */
    static void handles(String uri) {
        handles(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    static void handles(Intent intent) {
        // An empty ResolveInfo is enough for the intent to resolve; it names no actual app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, new ResolveInfo());
    }

    /** Clicks a dialog's button; the dialog hands the click on through the main looper. */
    static void press(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
