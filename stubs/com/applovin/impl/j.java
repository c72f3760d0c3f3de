// Stand-in for AppLovin's mediation-debugger screen helper, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

import android.util.Log;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class j {
    public static void b(j2_2 unit, l_2 network, m_2 waterfall, com.applovin.impl.sdk.j sdk, MaxDebuggerAdUnitDetailActivity activity) {
        Log.d("AppLovinSdk", "debugger ad unit detail shown");
    }

    public static void c(j screen, com.applovin.impl.sdk.j sdk, l_2 network, m_2 waterfall, d2_2 info, j2_2 item) {
        Log.d("AppLovinSdk", "debugger item selected");
    }
}
