/*
 * Splash activity: the consent request's callback starts SplashTask mode 0, so no splash step runs
 * before consent is settled. The flags below let the app-open ad wait while the user is away after
 * a banner click.
 */
package com.solnoto.plant.identifier.activity

import android.content.Intent
import android.os.Bundle
import app.ads.ConsentManager
import com.ads.qtonz.admob.AppOpenManager
import com.solnoto.plant.identifier.databinding.ActivitySplashBinding
import com.solnoto.plant.identifier.helper.CallbackTarget
import com.solnoto.plant.identifier.utills.BaseActivity
import prefs.AdSdkPref

/**
 * Launcher screen: asks for ad consent, then runs the splash steps (SplashTask mode 0 and the
 * steps it posts), which end in navigateNext.
 */
class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding

    /** Set when the app-open splash ad is ready. */
    @JvmField
    var showAdOnResume = false

    /** Set by a banner click: the ready app-open ad waits until the user is back. */
    @JvmField
    var adShown = false

    /** The onboarding-finished flag, read by SplashTask mode 0. */
    @JvmField
    var canProceed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ConsentManager(this).requestConsent(CallbackTarget(SplashTask(this, 0), 3))
    }

    override fun onResume() {
        super.onResume()
        // Back from a banner click with the app-open ad ready: show it now.
        if (showAdOnResume && adShown) {
            // Reset before showing, so the ad is shown at most once per return.
            adShown = false
            AppOpenManager.getInstance().showAppOpenSplash(this, SplashAdCallback(this, 2))
        }
    }

    /** Not onboarded: the language screen; onboarded: the start screen when "start_show" is "true", else the main screen. */
    fun navigateNext() {
        val next = if (!canProceed) {
            LanguageActivity::class.java
        } else if (AdSdkPref.getInstance(this).preferences.getString("start_show", "true") == "true") {
            StartActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finished so that back from the next screen does not return to the splash.
        finish()
    }
}
