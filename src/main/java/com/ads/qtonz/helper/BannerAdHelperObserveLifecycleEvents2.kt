/*
 * Logs each lifecycle event it receives through auth and has no other effect.
 */
package com.ads.qtonz.helper

import androidx.lifecycle.Lifecycle

internal suspend fun BannerAdHelper.observeLifecycleEvents2(it: Lifecycle.Event) {
    auth.log("observeLifecycleEvents2 $it times")
}
