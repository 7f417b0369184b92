// Stand-in for the ads SDK, which is not served: a banner's load shows "Test ad", later on the
// main looper. Only the members that this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner. */
public class AdView extends TextView {
    /**
     * Ignores the ad size and unit the SDK requires.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                setText("Test ad");
            }
        });
    }
}
