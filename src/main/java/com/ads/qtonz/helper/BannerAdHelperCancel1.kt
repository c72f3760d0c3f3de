/*
 * Stops a banner scope if it is still active, then clears the load flag that loadBannerAd11
 * checks.
 */
package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

internal suspend fun BannerAdHelper.cancel1(scope: CoroutineScope) {
    if (scope.isActive) {
        scope.cancel()
    }
    // Runs whether or not the scope was active, so the flag is reset on every call.
    _loadBannerState.persistFalse()
}
