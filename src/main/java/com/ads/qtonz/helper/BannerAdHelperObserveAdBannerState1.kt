/*
 * Handles a banner state value: only IDLE has an effect, writing a log line through auth, and the
 * other states return at once.
 */
package com.ads.qtonz.helper

internal suspend fun BannerAdHelper.observeAdBannerState1(state: AdBannerState) {
    when (state) {
        AdBannerState.IDLE -> {
            auth.log("<-------- Observing Idle State -------->")
        }

        AdBannerState.ERROR -> {

        }

        AdBannerState.SHOW -> {

        }

        AdBannerState.LOADING -> {

        }

        AdBannerState.LOADED -> {

        }
    }
}
