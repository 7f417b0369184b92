// Stand-in for the ads SDK, which is not served: no ad network, every request is filled with a
// plain test ad. Only the members that this app calls or overrides.
package com.google.android.gms.ads;

/** Ad events. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
