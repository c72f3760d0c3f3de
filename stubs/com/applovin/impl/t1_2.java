// Stand-in for an AppLovin SDK touch handler (build name t1_2): no AppLovin ad view here, so it consumes no event.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public final class t1_2 {
    public static boolean E(View view, MotionEvent event) {
        return false;
    }
}
