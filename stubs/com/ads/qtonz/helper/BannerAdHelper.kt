// Stands in for the ads library's banner helper: its loaded flag, coroutine scope, states and params.
package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BannerAdHelper {
    val _loadBannerState = LoadState()
    val helperCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    class LoadState {
        var value = false
        suspend fun persistFalse() { value = false }
    }
}

enum class AdBannerState { IDLE, ERROR, SHOW, LOADING, LOADED }

open class BannerAdParam

class BannerAdRequestParam : BannerAdParam()
