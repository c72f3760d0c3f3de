// Stand-in for AppLovin's mediation-debugger list item, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class d2_2 {
}
