// Stand-in for AppLovin's ad-load task, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;

public class c_2 {
    public static class a_2 {
    }

    public interface c_3 {
        void a(b_2 ad, String message);
    }
}
