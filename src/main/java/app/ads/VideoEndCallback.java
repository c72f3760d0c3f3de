/*
 * Video callback that populateNativeAdView attaches to ads with video; it only defers to the
 * superclass.
 */
package app.ads;

public final class VideoEndCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
