// Stand-in for AppLovin's loaded ad, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
