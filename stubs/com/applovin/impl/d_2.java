// Stand-in for AppLovin's activity-lifecycle helper, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

import android.app.Activity;

public class d_2 {
    public interface b_2 {
        void a(Activity activity);
    }
}
