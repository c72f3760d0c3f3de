// Stand-in for AppLovin's AppLovinAdLoadListener, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(Object ad);
}
