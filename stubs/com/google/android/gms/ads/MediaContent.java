// Stand-in for Google Mobile Ads' MediaContent: the media of a native ad (no video in a stand-in ad).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();

    float getAspectRatio();
}
