/*
 * System back runs exitApp, then onBack, then handleBackPressed, then the platform default. A
 * subclass overriding any link ends the chain there unless it calls super.
 */
package com.solnoto.plant.identifier.utills

import androidx.appcompat.app.AppCompatActivity
import prefs.LanguagePreferences

/**
 * Base of the app's screens. System back runs the one back hook, which subclasses override under
 * any of its names: exitApp, onBack or handleBackPressed (by default the activity goes back).
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Each call returns a new wrapper over the same app-wide language_pref file.
     */
    fun getLanguagePrefs(): LanguagePreferences = LanguagePreferences.getInstance(this)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitApp()
    }

    open fun exitApp() {
        onBack()
    }

    open fun onBack() {
        handleBackPressed()
    }

    open fun handleBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
