// Stand-in for AppLovin's SDK instance, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl.sdk;

public class j {
}
