// Stand-in for Unity Ads' AndroidWebViewContainer (its ad web view): there is no web view here, so its touch
// handler consumes no event.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }
}
