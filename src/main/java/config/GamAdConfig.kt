/*
 * A mutable set of ad setup values, all false or null until filled in. The companion's
 * sharedAdUnitPrefix is static, so it is shared by all instances, unlike the per-instance
 * adUnitPrefix.
 */
package config

import android.app.Application

/** The ad setup MyApplication builds: test devices, ad unit prefix, app-open unit, attribution. */
class GamAdConfig {
    var debug: Boolean = false
    var testDevices: ArrayList<String>? = null
    var isAppOpenEnabled: Boolean = false
    var clientToken: String? = null
    var vungleAppId: String? = null
    var adUnitPrefix: String? = null
    var appOpenAdUnitId: String? = null
    var application: Application? = null
    var attributionConfig: AdAttributionConfig? = null

    companion object {
        @JvmStatic
        var sharedAdUnitPrefix: String? = null
    }
}
