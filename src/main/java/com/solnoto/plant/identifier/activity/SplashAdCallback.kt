/*
 * Receives ad events for the splash screen and turns them into SplashActivity actions, with mode
 * picking which events an instance handles and all others ignored. Mode 0 is given to the splash
 * ad load in SplashTask, mode 1 to the splash banner load there, and mode 2 is built here when the
 * splash ad is ready and passed to showAppOpenSplash. Each path that leaves the splash first
 * checks that the activity is neither destroyed nor finishing before calling navigateNext, so a
 * late callback after the activity has gone does nothing.
 */
package com.solnoto.plant.identifier.activity

import android.util.Log
import android.view.View
import callback.AdCallback
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import util.TokenUtils

class SplashAdCallback(val activity: SplashActivity, val mode: Int) :
    AdCallback() {
    override fun onAdSplashReady() {
        when (mode) {
            0 -> {
                TokenUtils.logInfo("SplashActivity -> onAdSplashReady")
                // showAdOnResume is set whether or not the ad is shown now; adShown is set in this
                // class only by a mode 1 banner click, so after a banner click the show is skipped
                // here and only showAdOnResume is left set.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.showAdOnResume = true
                    if (!activity.adShown) {
                        TokenUtils.logInfo("SplashActivity ->  showAdsOpenAppSplash()")
                        AppOpenManager.getInstance().showAppOpenSplash(activity, SplashAdCallback(activity, 2))
                    }
                }
            }
        }
    }

    override fun onAdClicked() {
        when (mode) {
            1 -> activity.adShown = true
        }
    }

    override fun onNextAction() {
        when (mode) {
            0 -> {
                TokenUtils.logInfo("SplashActivity -> onNextAction")
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.navigateNext()
                }
            }

            2 -> {
                TokenUtils.logInfo("Splash => onNextAction()")
                TokenUtils.logInfo("SplashActivity ::=>  showAdsOpenAppSplash NextAction()")
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.navigateNext()
                }
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError?) {
        when (mode) {
            0 -> {
                TokenUtils.logInfo("SplashActivity -> onAdFailedToLoad" + adError!!.message)
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.navigateNext()
                }
            }

            1 -> {
                // A failed banner hides the view held in binding.target, the same view SplashTask
                // hides when banner_splash is "0".
                Log.d("banner_splash", "Banner Ad Failed to Faoled : " + adError!!.message)
                (activity.binding.target as View).visibility = View.GONE
            }
        }
    }

    override fun onAdFailedToShow(adError: AdError?) {
        when (mode) {
            2 -> {
                TokenUtils.logInfo("Splash => onAdFailedToShow()")

                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.navigateNext()
                }
            }
        }
    }

    override fun onAdLoaded() {
        when (mode) {
            1 -> Log.d("banner_splash", "Banner Ad onAdLoaded : ")
        }
    }
}
