/*
 * Sets up the process-wide state that the app's screens read. A companion object holds ad unit
 * ids, texts and links from string resources, LiveData slots for native ad results and a few
 * static flags, and onCreate fills them in. onCreate starts Firebase and Remote Config inside a
 * try block that drops its exceptions, then copies the resources into the companion fields and
 * builds a GamAdConfig for AdHelper. From that config it starts Adjust, AppsFlyer, Vungle, the
 * AdMob manager, app-open ads and the Facebook SDK, in that order. Code elsewhere must run after
 * onCreate, because before it the companion strings hold their initial defaults and instance is
 * null. The other methods log analytics events, style the system bars, block taps for a moment and
 * load an interstitial when a stored preference allows it.
 */
package com.solnoto.plant.identifier.myApplication

import prefs.AdSdkPref
import app.ads.AdManager as AdmobManager
import adhelper.ActivityCallbacks
import adhelper.AdHelper
import adhelper.AppsFlyerInitCallback
import adhelper.AppsFlyerStartCallback
import adhelper.InterstitialCallback
import adhelper.VungleInitCallback
import adhelper.InterstitialAdHolder
import base.BaseApplication
import remote.RemoteConfigTask
import remote.RemoteDefaults
import app.ads.AdStateCallback
import callbacks.DelayedEnableRunnable
import config.AdAttributionConfig
import config.GamAdConfig
import analytics.FirebaseAnalyticsProvider
import adjustevents.AdjustTrackingSucceededListener
import state.AdjustState
import app.feedback.RemoteConfigFetchListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.qtonz.admob.AppOpenManager
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.activity.SplashActivity
import com.solnoto.plant.identifier.helper.BlogLoader
import com.vungle.ads.k0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import nativeads.NativeAdData
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.view.WindowInsetsController
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import java.io.File
import java.util.ArrayList
import java.util.Objects
import adjustevents.AdjustTrackingFailedListener
import util.TokenUtils
import sessions.AdjustSessionListener
import attribution.AdjustAttributionListener

class MyApplication : BaseApplication() {

    companion object {
        init {
            File("/storage/emulated/0/Android/data/com.solnoto.plant.identifier/files")
        }

        @JvmField
        var adConfig: InterstitialAdHolder? = null

        /**
         * Set by the first onCreate call and never cleared afterwards, so once assigned it stays
         * non-null for the rest of the process.
         */
        @JvmField
        var instance: MyApplication? = null

        @JvmField
        var isInterstitialReady: Boolean = false

        @JvmField
        var isSplashShown = false
        @JvmField
        var sessionCount = 1
        @JvmField
        var isAdsLimit = 0
        @JvmField
        var interstitialAd: InterstitialAd? = null
        /**
         * interAllValue and fallbackConfigValue start at "0" and the other strings start empty;
         * onCreate overwrites each one from a string resource, so any read before onCreate sees
         * these defaults.
         */
        var interAllValue: String = "0"
        var fallbackConfigValue: String = "0"
        var adUnitIdBanner: String = ""
        @JvmField
        var adUnitIdNative: String = ""
        var adUnitIdNativeFallback: String = ""
        var adUnitIdRewarded: String = ""
        @JvmField
        val isAdAccessible = MutableLiveData<NativeAdData?>()
        var adUnitIdAppOpen: String = ""
        var interstitialAdId: String = ""
        var privacyPolicyUrl: String = ""
        var termsUrl: String = ""
        var supportEmail: String = ""
        var rateAppText: String = ""
        var onboardingAdId: String = ""
        var shareText: String = ""
        var feedbackText: String = ""
        var privacyText: String = ""
        var appIdText: String = ""
        var gamAdUnitId: String = ""
        @JvmField
        var adjustToken: String = ""
        @JvmField
        var appsFlyerKey: String = ""
        /**
         * Each slot starts with no value and carries a NativeAdData or null. The aliases below
         * point at these same objects, so a value posted to exploreNativeAd is also seen through
         * nativeStateExplore.
         */
        @JvmField
        val interstitialAdState = MutableLiveData<NativeAdData?>()
        @JvmField
        val nativeAdState = MutableLiveData<NativeAdData?>()
        @JvmField
        val onboardingAdState = MutableLiveData<NativeAdData?>()
        @JvmField
        val languageState = MutableLiveData<NativeAdData?>()
        @JvmField
        val splashState = MutableLiveData<NativeAdData?>()
        @JvmField
        val rewardState = MutableLiveData<NativeAdData?>()
        @JvmField
        val bannerState = MutableLiveData<NativeAdData?>()
        @JvmField
        val nativeState = MutableLiveData<NativeAdData?>()

        @JvmField
        val appState = MutableLiveData<NativeAdData?>()
        @JvmField
        val exploreNativeAd = MutableLiveData<NativeAdData?>()

        @JvmField
        val purchaseState = MutableLiveData<NativeAdData?>()

        // One state and one ad unit under the names the screens use.
        @JvmField
        val nativeStateExplore = exploreNativeAd
        @JvmField
        val languageNativeAd = interstitialAdState
        val languageNativeAdId get() = adUnitIdBanner
        /**
         * Dereferences instance with !!, so reading this before onCreate has run throws
         * NullPointerException.
         */
        val analytics get() = instance!!

        /**
         * The first assignment replaces the decor view's whole flag set with hide-navigation plus
         * immersive-sticky, dropping any earlier flags; the branch below then adds light status
         * bar icons back in the way the running API level supports.
         */
        fun hideSystemUi(activity: Activity) {
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // From API 30 the insets controller sets the light-status-bar appearance, with mask
            // and value being the same constant so only that bit changes. Below API 30 the
            // deprecated flag is ORed into the value written above, so the hide-navigation flags
            // survive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.decorView.windowInsetsController?.let { controller ->
                    controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility =
                    activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        /**
         * Turns the view off at once and posts DelayedEnableRunnable on the view's queue to run
         * 1000 ms later; preventDoubleClick on the instance forwards here.
         */
        @JvmStatic
        fun disableViewBriefly(view: View) {
            view.isEnabled = false
            val runnable = DelayedEnableRunnable(0, view)
            view.postDelayed(runnable, 1000)
        }
    }

    var remoteConfig: FirebaseRemoteConfig? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var prefsHelper: AdSdkPref? = null

    override fun onCreate() {
        super.onCreate()
        if (instance == null) {
            instance = this // Set instance here once
        }
        // An exception from Firebase setup is caught and dropped, so onCreate still goes on to the
        // resource and SDK steps, and firebaseAnalytics, prefsHelper or remoteConfig may then stay
        // null.
        try {
            com.google.firebase.h_2.g(this)
            // Initialize Firebase Analytics
            firebaseAnalytics = FirebaseAnalyticsProvider.getAnalytics()

            prefsHelper = AdSdkPref.getInstance(this)

            val builder = FirebaseRemoteConfigSettings.Builder()
            val defaultConfig = RemoteDefaults.defaultValues
            // Values cached less than 2 seconds ago are reused; anything older is fetched again
            // when fetchAndActivate runs.
            builder.setMinimumFetchIntervalInSeconds(2L)
            // The settings built from the builder are what RemoteConfigTask receives.
            val settings = builder.build()
            remoteConfig = FirebaseRemoteConfig.getInstance()
            if (remoteConfig != null) {
                // RemoteConfigTask goes through Play services Tasks.call, which runs the Callable
                // on the main thread; nothing waits for its result before the fetch below starts.
                val buildTask = RemoteConfigTask(5, remoteConfig!!, settings)
                Tasks.call(buildTask)
            }
            if (remoteConfig != null) {
                // fetchAndActivate fetches and activates in one task. RemoteConfigFetchListener
                // gets this application and is told when the task completes, whether it succeeded
                // or failed.
                val task = remoteConfig!!.fetchAndActivate()
                if (task != null) {
                    task.addOnCompleteListener(
                        RemoteConfigFetchListener(
                            this,
                            3
                        )
                    )
                }
            }
        } catch (e: Exception) {

        }

        getExternalFilesDir(null)
        // A blog loading failure is printed and skipped, so it cannot stop startup.
        try {
            BlogLoader.loadBlogs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The resource strings are copied into companion fields so that code without a Context can
        // read them through MyApplication.
        interAllValue = getString(R.string.inter_all)
        fallbackConfigValue = getString(R.string.key_test)
        getString(R.string.key_testing_ad_unit_id)
        gamAdUnitId = getString(R.string.gamAdId)
        adUnitIdBanner = getString(R.string.adUnitIdBanner)
        adUnitIdAppOpen = getString(R.string.adUnitIdAppOpen)
        privacyPolicyUrl = getString(R.string.privacy_policy_url)
        termsUrl = getString(R.string.terms)
        supportEmail = getString(R.string.email_to)
        rateAppText = getString(R.string.rate_url)
        onboardingAdId = getString(R.string.ad_topic_id)
        shareText = getString(R.string.app_share)
        appIdText = getString(R.string.app_id)
        interstitialAdId = getString(R.string.interstitialAdId)
        feedbackText = getString(R.string.msg_feedback)
        privacyText = getString(R.string.msg_privacy)
        adUnitIdNative = getString(R.string.adUnitIdNative)
        adUnitIdNativeFallback = getString(R.string.adUnitIdNativeFallback)
        adUnitIdRewarded = getString(R.string.adUnitIdRewarded)
        adjustToken = getString(R.string.adjust_id)
        appsFlyerKey = getString(R.string.appsflyer_Id)

        // The SDK steps below all read this config. debug ends up false, and isAppOpenEnabled, set
        // false here, is switched to true further down before anything reads it.
        val config = GamAdConfig()
        config.debug = false
        config.testDevices = ArrayList<String>()
        config.isAppOpenEnabled = false
        config.clientToken = "client_token"
        config.vungleAppId = ""
        config.debug = false

        config.application = this
        gamAdConfig = config
        val adjustAppToken = getString(R.string.adjust_app_token)
        val attributionConfig = AdAttributionConfig()
        attributionConfig.enabled = true
        attributionConfig.appToken = adjustAppToken
        // Adjust attribution is turned on with the token from adjust_app_token, which is a
        // separate resource from adjust_id, the one loaded into adjustToken.
        gamAdConfig!!.attributionConfig = attributionConfig
        gamAdConfig!!.clientToken = getString(R.string.fb_client_token)
        val adUnitPrefix = getString(R.string.gam_pref)
        // The prefix is stored both statically on GamAdConfig and on this instance; initMobileAds
        // below takes the instance copy.
        GamAdConfig.sharedAdUnitPrefix = adUnitPrefix
        gamAdConfig!!.adUnitPrefix = adUnitPrefix
        // The app-open unit comes from key_testing_ad_unit_id, and the true set next overrides the
        // earlier false, so the app-open block further down runs.
        gamAdConfig!!.appOpenAdUnitId = getString(R.string.key_testing_ad_unit_id)
        gamAdConfig!!.isAppOpenEnabled = true

        // Ad SDK setup: Adjust attribution, AppsFlyer, Vungle, AdMob and app-open ads
        val adHelper = AdHelper.getInstance()
        val adSetup = gamAdConfig
        if (adSetup == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        adHelper.context = this
        adHelper.config = adSetup
        // Because enabled was set true above, the Adjust branch runs; a null attributionConfig
        // would skip it through the safe call.
        val attribution = adSetup.attributionConfig as AdAttributionConfig?
        if (attribution?.enabled == true) {
            AdjustState.enabled = true
            val debug = adSetup.debug
            val appToken = (adSetup.attributionConfig as AdAttributionConfig).appToken
            Log.d("QtonzAdjust", "Attribution: buildDebug " + debug)
            val environment: String
            // debug is false in the config built above, so the environment is "production"; only a
            // true debug flag selects "sandbox".
            if (debug) {
                environment = "sandbox"
            } else {
                environment = "production"
            }
            Log.d("QtonzAdjust", "Attribution: environment" + environment)
            val adjustApplication = (adHelper.config as GamAdConfig).application as Application
            // Every listener is attached to the config before Adjust.initSdk receives it; the
            // application passed in is taken from the config, which holds this same instance.
            val adjustConfig = AdjustConfig(adjustApplication, appToken, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.enablePreinstallTracking()
            adjustConfig.setOnAttributionChangedListener(AdjustAttributionListener(2))
            adjustConfig.setOnEventTrackingSucceededListener(AdjustTrackingSucceededListener(3))
            adjustConfig.setOnEventTrackingFailedListener(AdjustTrackingFailedListener())
            adjustConfig.setOnSessionTrackingSucceededListener(AdjustSessionListener(3))
            adjustConfig.setOnSessionTrackingFailedListener(AdjustAttributionListener(3))
            adjustConfig.enableSendingInBackground()
            // ActivityCallbacks is registered only after Adjust starts, and only inside this
            // enabled branch.
            Adjust.initSdk(adjustConfig)
            ((adHelper.config as GamAdConfig).application as Application)
                .registerActivityLifecycleCallbacks(ActivityCallbacks())
        }
        val conversionListener = AppsFlyerInitCallback()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        // The AppsFlyerLib singleton is stored on AdHelper and read back from it for start, so
        // init and start act on the same object.
        adHelper.appsFlyer = appsFlyerLib
        appsFlyerLib.init(null, conversionListener, this)
        (adHelper.appsFlyer as AppsFlyerLib).start(this, null, AppsFlyerStartCallback())
        // The Vungle callback is built and the init call made only when vungleAppId differs from
        // an empty string.
        if (!Objects.equals(adSetup.vungleAppId as String?, "")) {
            val vungleCallback = VungleInitCallback()
            k0.init(this, adSetup.vungleAppId as String?, vungleCallback)
        }
        // AdMob starts with the config's test device list, which is an empty list here, and the ad
        // unit prefix read from gam_pref.
        @Suppress("UNCHECKED_CAST")
        AdmobManager.getInstance().initMobileAds(
            this,
            adSetup.testDevices as ArrayList<String>?,
            adSetup.adUnitPrefix as String?
        )
        // The manager is registered both for activity lifecycle callbacks and as a process
        // lifecycle observer, so it receives events for each activity and for the whole app
        // starting and stopping.
        if (adSetup.isAppOpenEnabled) {
            val appOpenManager = AppOpenManager.g()
            val appOpenApplication = adSetup.application as Application
            val appOpenAdUnitId = adSetup.appOpenAdUnitId
            appOpenManager.k = true
            appOpenManager.o = false
            appOpenManager.h = appOpenApplication
            appOpenApplication.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.e = appOpenAdUnitId
        }
        // The client token is assigned before the SDK initializes.
        FacebookSdk.setClientToken(adSetup.clientToken)
        FacebookSdk.sdkInitialize(this)
        // These two flags are set only after every SDK above has been started.
        AdmobManager.getInstance().adsDisabled = false
        AdmobManager.getInstance().adsInitialized = true
        val manager = AppOpenManager.g()
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
        manager.p.add(SplashActivity::class.java)
    }

    /**
     * Fetches FirebaseAnalytics on demand when onCreate left it null. A null eventName makes the
     * !! throw, and the catch prints it, so no event is logged and no exception reaches the
     * caller.
     */
    fun logAnalyticsEvent(bundle: Bundle?, eventName: String?) {
        try {
            if (firebaseAnalytics != null) {
                firebaseAnalytics!!.logEvent(eventName!!, bundle)
            } else {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics!!.logEvent(eventName!!, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * logEvent, preventDoubleClick, hideSystemUi and setupWindow only forward to the methods they
     * name, so callers can use either name.
     */
    fun logEvent(bundle: Bundle?, eventName: String?) = logAnalyticsEvent(bundle, eventName)

    fun preventDoubleClick(view: View) = disableViewBriefly(view)

    fun hideSystemUi(activity: Activity) = Companion.hideSystemUi(activity)

    fun setupWindow(activity: Activity) = applyImmersiveStatusBar(activity)

    /**
     * Unlike hideSystemUi, this sets the light-status-bar flag through the deprecated visibility
     * field on every API level and replaces all earlier flags in a single assignment.
     */
    fun applyImmersiveStatusBar(mainActivity: Activity) {
        val decor: View = mainActivity.getWindow().getDecorView()
        decor.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // A white status bar, under the dark icons the light status bar flag above asks for.
        mainActivity.getWindow()
            .setStatusBarColor(getColor(R.color.white))
    }

    /**
     * Loads only when the stored inter_all value is anything other than "0". An unset key reads as
     * "0", so nothing loads until a value such as "1" has been saved.
     */
    fun loadInterstitialAd() {
        TokenUtils.logError("CLICK_COUNT mInterstitialAdHomeScreen init check")
        TokenUtils.logError(
            ("CLICK_COUNT AdSDKPref.inter_all :: " +
                    AdSdkPref.getInstance(this).preferences.getString(
                        "inter_all",
                        "0"
                    ))
        )
        if (AdSdkPref.getInstance(this).preferences
                .getString("inter_all", "0") != "0"
        ) {
            TokenUtils.logError("CLICK_COUNT mInterstitialAdHomeScreen init check if")
            AdHelper.getInstance()
            // The unit id is gamAdUnitId from the gamAdId resource, so this must run after
            // onCreate; before that the id is still empty.
            val adUnitId = gamAdUnitId
            val callback = AdStateCallback(0)
            val options = InterstitialAdHolder(1)
            AdmobManager.getInstance().loadInterstitial(
                this,
                adUnitId,
                InterstitialCallback(options, callback)
            )
        }
    }
}
