/*
 * Handles taps on the language screen by an action code. Action 0 continues past the language
 * choice, showing an interstitial first when the prefs allow it and one is loaded. Any other code
 * goes back. Every path guards against double taps through MyApplication, and some paths bump the
 * shared loadAttempts counter on AdManager.
 */
package com.solnoto.plant.identifier.activity

import android.view.View

import adhelper.AdHelper
import app.ads.AdManager
import app.ads.ScreenAdCallback
import com.solnoto.plant.identifier.myApplication.MyApplication
import util.TokenUtils
import prefs.AdSdkPref

/**
 * OnClickListener for language activity buttons
 */
class LanguageButtonListener(
    private val activity: LanguageActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                MyApplication.instance!!.preventDoubleClick(v!!)
                // The interstitial is tried only when the stored "inter_all" value is exactly "1".
                // A missing key defaults to "0" and takes the else branch.
                if (AdSdkPref.getInstance(activity).preferences.getString("inter_all", "0") == "1") {
                    if (MyApplication.interstitialAd != null) {
                        TokenUtils.logDebug("CLICK_COUNT" + AdManager.getInstance().loadAttempts)
                        // saveLanguageAndContinue is not called on this path. The activity and
                        // mode 3 are handed to ScreenAdCallback along with the ad.
                        AdHelper.getInstance().showInterstitialAd(
                            MyApplication.interstitialAd,
                            ScreenAdCallback(activity, 3),
                            activity
                        )
                    } else {
                        activity.saveLanguageAndContinue()
                    }
                } else {
                    // The counter is incremented only when interstitials are off. The no-ad
                    // fallback above leaves it unchanged.
                    AdManager.getInstance().loadAttempts++
                    activity.saveLanguageAndContinue()
                }
            }
            else -> {
                AdManager.getInstance().loadAttempts++
                MyApplication.instance!!.preventDoubleClick(v!!)
                activity.onBack()
            }
        }
    }
}
