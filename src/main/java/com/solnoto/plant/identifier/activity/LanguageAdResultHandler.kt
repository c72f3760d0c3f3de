/*
 * Hands a possibly null native ad to the AdHelper singleton, which renders it into the language
 * screen's ad frame next to its shimmer placeholder. A null ad is ignored, so the frame is left
 * unchanged.
 */
package com.solnoto.plant.identifier.activity

import adhelper.AdHelper
import nativeads.NativeAdData

/**
 * Callback for ad results
 */
class LanguageAdResultHandler(
    private val activity: LanguageActivity,
    private val mode: Int
) : (NativeAdData?) -> Unit {

    /**
     * Both branches call the same method, so the value of mode does not change the outcome.
     */
    override fun invoke(nativeAd: NativeAdData?) {
        when (mode) {
            0 -> showNativeAd(nativeAd)
            else -> showNativeAd(nativeAd)
        }
    }

    private fun showNativeAd(nativeAd: NativeAdData?) {
        if (nativeAd != null) {
            AdHelper.getInstance().showNativeAd(
                activity,
                nativeAd,
                activity.binding.adFrame as android.widget.FrameLayout,
                (activity.binding.shimmerHolder as prefs.AdSdkPref).value as com.facebook.shimmer.ShimmerFrameLayout
            )
        }
    }
}
