/*
 * Checks the consent screen in one pass. The checkbox toggles the continue button between
 * invisible and visible, and the policy text carries a tappable link to the developer page.
 * Continuing opens home only after the interstitial closes, and it also finishes the consent
 * screen.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void checkboxGatesContinueWhichOpensHomeAfterTheInterstitial() {
        PrivacyPolicy consent = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        View next = consent.findViewById(R.id.btn);
        View box = consent.findViewById(R.id.checkBox1);
        assertEquals(View.INVISIBLE, next.getVisibility());
        box.performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        box.performClick();
        assertEquals(View.INVISIBLE, next.getVisibility());
        // A third click leaves the box checked, so continue is visible for the last step.
        box.performClick();

        TextView link = consent.findViewById(R.id.activity_main_link);
        // The URLSpan only reacts to taps if the TextView uses LinkMovementMethod.
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals("https://play.google.com/store/apps/developer?id=Bratarel", spans[0].getURL());

        next.performClick();
        // Home is not started yet because the interstitial's close is only posted; it follows on
        // the next idle.
        assertNull(Store.nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainAcitivty.class.getName(), Store.nextStarted().getComponent().getClassName());
        assertTrue(consent.isFinishing());
    }
}
