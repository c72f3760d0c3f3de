// Stand-in for AppLovin's mediation-debugger list adapter, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class k2_2 {
    public interface a_2 {
        void a(d2_2 info, j2_2 item);
    }
}
