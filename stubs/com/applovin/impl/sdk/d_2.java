// Stand-in for AppLovin's ad preloader, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl.sdk;

import com.applovin.impl.s_2;
import com.applovin.impl.sdk.ad.b_2;

public class d_2 {
    public interface a_2 {
        void a(b_2 ad);
    }

    public static void d(d_2 preloader, a_2 listener, c_2.a_2 task, s_2 zone, b_2 ad, String message) {
        if (listener != null) {
            listener.a(ad);
        }
    }
}
