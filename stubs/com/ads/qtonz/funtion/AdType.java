// Stand-in for the qtonz ad library's AdType: the format of an ad whose paid event is logged.
package com.ads.qtonz.funtion;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    APP_OPEN
}
