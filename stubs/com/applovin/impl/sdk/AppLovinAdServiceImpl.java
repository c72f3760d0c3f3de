// Stand-in for AppLovin's ad service, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl.sdk;

import com.applovin.impl.s_2;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void e(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject json, s_2 zone, b_2 ad) {
        if (listener != null) {
            listener.adReceived(ad);
        }
    }
}
