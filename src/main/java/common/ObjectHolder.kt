package common

typealias ObjectHolder = prefs.AdSdkPref
