package adsdk

typealias AdSdkPref = prefs.AdSdkPref
