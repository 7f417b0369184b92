// Stand-in for the ads SDK, which is not served. Only the members that this app calls.
package com.google.android.gms.ads;

/** One ad request; the stand-in fills every request. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /** Adds a test device; the stand-in serves only test ads anyway. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
