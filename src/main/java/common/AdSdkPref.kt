package common

typealias AdSdkPref = prefs.AdSdkPref
