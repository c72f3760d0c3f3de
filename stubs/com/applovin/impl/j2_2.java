// Stand-in for AppLovin's mediation-debugger ad unit, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class j2_2 {
}
