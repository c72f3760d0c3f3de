package C0

typealias AdSdkPref = prefs.AdSdkPref
