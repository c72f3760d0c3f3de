/*
 * Runs the splash screen's timed ad steps, with mode choosing the step. Mode 0 is the entry step:
 * it shows or hides the banner from stored preferences, reads the onboarding flag into
 * activity.canProceed, sets the retry count on AdManager and posts modes 1, 2 and 3 on the main
 * looper. Modes 1 and 2 preload native ads, picking ad units by canProceed, and report to
 * AdStateCallback instances or set MyApplication state. Mode 3 either leaves the splash at once or
 * loads the splash ad with a 20 second timeout, handing its events to SplashAdCallback mode 0.
 */
package com.solnoto.plant.identifier.activity

import adhelper.AdHelper
import app.ads.AdManager
import app.ads.AppOpenLoadCallback
import app.ads.DelayedCallback
import app.ads.PriorityAdCallback as NativeFallbackCallback
import app.ads.ForwardingAdCallback as NativeLayoutCallback
import prefs.AdSdkPref
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import config.ConfigManager
import app.ads.AdStateCallback
import util.TokenUtils
import prefs.InterstitialAdManager

class SplashTask(val activity: SplashActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // banner_splash is read twice; "0" hides the banner view, "1" loads a banner that
            // reports to SplashAdCallback mode 1, and any other value leaves the view untouched
            // with no load.
            0 -> {
                when {
                    (AdSdkPref.getInstance(activity).preferences as SharedPreferences?)!!
                        .getString("banner_splash", "1")
                        .equals("0", ignoreCase = false) -> {
                        (activity.binding.target as View).visibility = View.GONE
                    }

                    (AdSdkPref.getInstance(activity).preferences as SharedPreferences?)!!
                        .getString("banner_splash", "1")
                        .equals("1", ignoreCase = false) -> {
                        AdHelper.getInstance().loadBanner(
                            activity,
                            MyApplication.interAllValue,
                            SplashAdCallback(activity, 1)
                        )
                    }
                }
                // The onboarding flag lives in the "default_sp" file (mode 0 is MODE_PRIVATE) and
                // defaults to false, so a fresh install gets canProceed false and takes the
                // language native branches in modes 1 and 2.
                val sharedPreferences = InterstitialAdManager.getInstance(activity).context
                    .getSharedPreferences("default_sp", 0)
                Log.e(
                    "IS_ONBOARDING_FINISH",
                    "" + sharedPreferences.getBoolean("IS_ONBOARDING_FINISH", false)
                )
                activity.canProceed = sharedPreferences.getBoolean("IS_ONBOARDING_FINISH", false)
                // Set max attempts; a non-numeric value falls back to 4, as in mode 3.
                AdManager.getInstance().maxAttempts = (AdSdkPref.getInstance(activity).preferences as SharedPreferences?)!!
                    .getString("inter_all_count", "4")
                    ?.toIntOrNull() ?: 4

                // Schedule the follow-up preload steps
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashTask(
                        activity,
                        1
                    ), 1000
                )
                // All three delays count from this run, not from each other, so the steps start
                // about 1, 3 and 5 seconds after mode 0 and none waits for an earlier step's ad to
                // finish loading.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashTask(
                        activity,
                        2
                    ), 3000
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashTask(
                        activity,
                        3
                    ), 5000
                )
            }

            1 -> {
                // With onboarding done, only the small native layout is preloaded, and only when
                // start_show is exactly "true", since this equals is case sensitive.
                if (activity.canProceed) {
                    TokenUtils.logInfo("SplashActivity ==> " + activity.canProceed)
                    if ((AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                            "start_show",
                            "true"
                        ).equals("true")
                    ) {
                        TokenUtils.logInfo("SplashActivity -> preLoadStartActivity ==>")
                        ConfigManager.getInstance()
                        AdHelper.getInstance().preloadNative(
                            activity,
                            MyApplication.interstitialAdId,
                            R.layout.custom_native_ad_layout_small,
                            AdStateCallback(10)
                        )
                    }
                } else {
                    TokenUtils.logInfo("SplashActivity -> preloadLangugeOne ==>")
                    if ((AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                            "native_language_one",
                            "1"
                        ) != "0"
                    ) {
                        AdHelper.getInstance().preloadNative(
                            activity,
                            MyApplication.adUnitIdBanner,
                            R.layout.custom_native_ad_layout,
                            AdStateCallback(11)
                        )
                    } else {
                        // With the first language native switched off no load starts, and
                        // interstitialAdState is given null directly so it still receives a value.
                        MyApplication.interstitialAdState.setValue(null)
                    }
                }
            }

            // Mode 2 does nothing when canProceed is true; the second language native is only
            // loaded before onboarding finishes.
            2 -> if (!activity.canProceed) {
                TokenUtils.logInfo("SplashActivity -> preLoadNativeAdLangugeTwo ==>")
                if ((AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                        "native_language_two",
                        "1"
                    ) != "0"
                ) {
                    // Unlike the other switches this one ignores case, so "TRUE" also picks the
                    // path that loads adUnitIdNative through AdManager, wrapping a callback that
                    // also holds adUnitIdNativeFallback and reports to AdStateCallback(8).
                    if ((AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                            "native_language_2_high_flow",
                            "true"
                        ).equals("true", ignoreCase = true)
                    ) {
                        Log.e("NativeLanguege", "HighFloor ==> true")
                        AdHelper.getInstance()
                        val adManager = AdManager.getInstance()
                        val fallbackCallback = NativeFallbackCallback(
                            adManager,
                            AdStateCallback(8),
                            activity,
                            MyApplication.adUnitIdNativeFallback
                        )
                        AdManager.getInstance().loadNativeAd(
                            activity,
                            MyApplication.adUnitIdNative,
                            NativeLayoutCallback(fallbackCallback, R.layout.custom_native_ad_layout, 0)
                        )
                    } else {
                        AdHelper.getInstance().preloadNative(
                            activity,
                            MyApplication.adUnitIdAppOpen,
                            R.layout.custom_native_ad_layout,
                            AdStateCallback(9)
                        )
                    }
                } else {
                    // With the second language native off, nativeAdState gets null directly, as
                    // interstitialAdState does in mode 1.
                    MyApplication.nativeAdState.setValue(null)
                }
            }

            else -> if ((AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                    "open_splash",
                    "0"
                ) == "0"
            ) {
                // open_splash defaults to "0" on this read, so a missing key leaves the splash at
                // once; the "1" default on the later read does not decide the outcome.
                TokenUtils.logInfo("SplashActivity -> IsAdOff ==>")
                activity.navigateNext();
            } else {
                val open_splash = (AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                    "open_splash",
                    "1"
                )
                // A value like "6" sets maxAttempts to 6; a non-numeric value such as "six" makes
                // toInt throw and the catch sets 4, matching mode 0's fallback.
                try {
                    AdManager.getInstance().maxAttempts =
                        (AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                            "inter_all_count",
                            "4"
                        )!!.toInt()
                    val count = (AdSdkPref.getInstance(activity).preferences as SharedPreferences).getString(
                        "inter_all_count",
                        "4"
                    )!!.toInt()
                    TokenUtils.logInfo("SplashActivity try == > $open_splash")
                    TokenUtils.logInfo("SplashActivity Count == > $count")
                } catch (e: Exception) {
                    TokenUtils.logInfo("SplashActivity catch == > $open_splash")
                    AdManager.getInstance().maxAttempts = 4
                }
                // Only "1" loads the splash ad; any other value besides "0", such as "2", neither
                // loads nor navigates in this step.
                if (open_splash == "1") {
                    val appOpenManager = AppOpenManager.getInstance()
                    val splashCallback = SplashAdCallback(activity, 0)
                    Log.e("AppOpenManager", "loadOpenAppAdSplash: ")
                    ConfigManager.getInstance()
                    // splashAdId must be set before AppOpenAd.load below, which reads it as the ad
                    // unit.
                    appOpenManager.splashAdId = MyApplication.fallbackConfigValue
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a null active
                    // network counts as offline.
                    val connectivityManager =
                        activity.getSystemService("connectivity") as ConnectivityManager
                    if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isConnected
                    ) {
                        Log.e("AppOpenManager", "loadOpenAppAdSplash: isNetworkConnected")
                        // The start time, the handler holding the pending timeout and the timeout
                        // task itself are all handed to AppOpenLoadCallback along with
                        // splashCallback.
                        val currentTimeMillis = System.currentTimeMillis()
                        // Fallback that fires if the app open ad does not load in time
                        val timeoutTask = DelayedCallback(splashCallback, 1)
                        // Handler() binds to the calling thread's looper, which is the main looper
                        // here because mode 0 posts this task there.
                        val handler = Handler()
                        // The timeout fires 20 seconds after the load starts unless it is removed
                        // from this handler first.
                        handler.postDelayed(timeoutTask, 20000L)
                        val request = appOpenManager.buildAdRequest()
                        AppOpenAd.load(
                            activity,
                            appOpenManager.splashAdId,
                            request,
                            AppOpenLoadCallback(
                                appOpenManager,
                                handler,
                                timeoutTask,
                                splashCallback,
                                currentTimeMillis,
                                activity
                            )
                        )
                    } else {
                        Log.e("AppOpenManager", "loadOpenAppAdSplash: isNetworkConnected not ")
                        // Offline, splashCallback is reached after 1 second through
                        // DelayedCallback mode 0 instead of mode 1, with no load attempted.
                        Handler().postDelayed(DelayedCallback(splashCallback, 0), 1000L)
                    }
                }
            }
        }
    }
}
