package com.ads.qtonz.helper

/**
 * Expects to run on the main thread, which loadBannerAd1 guarantees.
 */
@Suppress("unused") internal fun BannerAdHelper.loadBannerAd11() {
    /**
     * Check if ad is already loaded
     */
    if (_loadBannerState.value) return
}
