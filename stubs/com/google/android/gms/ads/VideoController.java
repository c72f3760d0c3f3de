// Stand-in for Google Mobile Ads' VideoController: a stand-in ad has no video, so no callback is ever made.
package com.google.android.gms.ads;

public final class VideoController {
    private final boolean hasVideo;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    /**
     * The callbacks are dropped here, unlike the real VideoController, which calls them as the
     * ad's video plays and ends.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
