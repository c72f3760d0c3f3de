// Stand-in for AppLovin's mediation-debugger waterfall, a library internal that only AdCallbackHandler's merged library roles name.
package com.applovin.impl;

public class m_2 {
}
