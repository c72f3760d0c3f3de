// Stand-in for AppLovin's ad zone, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class s_2 {
}
