/*
 * Handles lifecycle events: ON_RESUME and ON_STOP each call cancel1 on helperCoroutineScope, and
 * every other event has no effect.
 */
package com.ads.qtonz.helper

import androidx.lifecycle.Lifecycle

internal suspend fun BannerAdHelper.observeLifecycleEvents1(event: Lifecycle.Event) {
    when (event) {
        Lifecycle.Event.ON_CREATE -> {

        }

        Lifecycle.Event.ON_START -> {

        }

        Lifecycle.Event.ON_RESUME -> {
            // The load flag is cleared here too, even when the scope was already cancelled.
            cancel1(helperCoroutineScope)
        }

        Lifecycle.Event.ON_PAUSE -> {
            try {

            } catch (e: Throwable) {

            }
        }

        Lifecycle.Event.ON_STOP -> {
            cancel1(helperCoroutineScope)
        }

        else -> {}
    }


}
