// Stand-in for an AppLovin SDK ad-view touch handler (build name adview.b_2): consumes no event.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public final class b_2 {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
