/*
 * Suspends with an empty body, so calling it has no effect.
 */
package com.ads.qtonz.helper

@Suppress("UNUSED") internal suspend fun BannerAdHelper.requestAutoReloadAd1() {
}
