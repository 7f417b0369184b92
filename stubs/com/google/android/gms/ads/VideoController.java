// Stand-in for the ads SDK, which is not served: test ads hold no video. Only the members that
// this app calls or overrides.
package com.google.android.gms.ads;

/** Video of a native ad. */
public final class VideoController {
    /** Whether the ad holds a video. */
    public boolean hasVideoContent() {
        return false;
    }

    /**
     * Callbacks are dropped here, unlike the SDK, which keeps them.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
