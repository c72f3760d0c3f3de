/*
 * Runs loadBannerAd11 on the main dispatcher and suspends the caller until it returns.
 */
package com.ads.qtonz.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BannerAdHelper.loadBannerAd1() {
    withContext(Dispatchers.Main) { loadBannerAd11() }
}
