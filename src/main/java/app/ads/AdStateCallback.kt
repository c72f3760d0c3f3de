/*
 * Routes ad results by kind into app-wide holders, so screens find ads that were loaded before
 * they opened. Native success and failure share one path, post, so a failure clears the holder
 * with null.
 */
package app.ads

import callback.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.solnoto.plant.identifier.myApplication.MyApplication
import nativeads.NativeAdData

/**
 * Puts a loaded ad into the MyApplication holder its screen observes, or null when the load
 * fails. Kinds: 0 interstitial, 1 and 2 full-screen onboarding native,
 * 3 first onboarding page, 7 explore, 8 and 9 second language screen, 10 start screen, 11 first
 * language screen.
 */
class AdStateCallback(val kind: Int) : AdCallback() {
    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
        // Only kind 0 records interstitials; every other kind ignores this event.
        if (kind == 0) {
            MyApplication.interstitialAd = interstitialAd
        }
    }

    override fun onNativeAdLoaded(nativeAdData: NativeAdData?) = post(nativeAdData)

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) = post(null)

    private fun post(nativeAdData: NativeAdData?) {
        // Kinds without a branch, such as 0 or 4, change nothing; for kind 0 a failed load leaves
        // MyApplication.interstitialAd as it was.
        when (kind) {
            1, 2 -> MyApplication.nativeState.setValue(nativeAdData)
            3 -> MyApplication.onboardingAdState.setValue(nativeAdData)
            7 -> MyApplication.nativeStateExplore.setValue(nativeAdData)
            8, 9 -> MyApplication.nativeAdState.setValue(nativeAdData)
            10 -> MyApplication.appState.setValue(nativeAdData)
            11 -> MyApplication.interstitialAdState.setValue(nativeAdData)
        }
    }
}
