// Stand-in for AppLovin's mediation-debugger network, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class l_2 {
}
