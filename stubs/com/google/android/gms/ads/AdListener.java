// Stand-in for the ads SDK, which is not served: no ad network, every request is filled with a
// plain test ad. Only the members that this app calls or overrides.
package com.google.android.gms.ads;

/** Ad events. B(): the ad was closed; N(): an ad was loaded; C / onAdFailedToLoad: it failed. */
public abstract class AdListener {
    public void B() {
    }

    public void N() {
    }

    public void C(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
