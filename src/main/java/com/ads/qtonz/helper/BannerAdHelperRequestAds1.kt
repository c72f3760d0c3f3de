/*
 * Starts a banner load on main for a BannerAdRequestParam and ignores any other parameter type.
 */
package com.ads.qtonz.helper

internal suspend fun BannerAdHelper.requestAds1(it: BannerAdParam) {
    when (it) {
        is BannerAdRequestParam -> {
            loadBannerAd1()

        }
    }
}
