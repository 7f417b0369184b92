// Stand-in for the ads SDK, which is not served. Only the members that this app calls.
package com.google.android.gms.ads;

/** Video settings of native ads; test ads hold no video. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignored here; the SDK keeps this setting.
         */
        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
