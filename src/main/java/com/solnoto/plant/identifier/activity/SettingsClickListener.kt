/*
 * Dispatches taps on the settings screen by an action code. Code 0 closes the screen and code 1
 * opens the language screen, first requesting a native ad unless prefs disable it. Code 2 shares a
 * store link, code 3 shows a rating dialog, and any other code opens the privacy policy. Every
 * path except closing calls preventDoubleClick first.
 */
package com.solnoto.plant.identifier.activity

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View

import adhelper.AdHelper
import app.ads.AdStateCallback
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import app.feedback.RatingFeedbackDialog
import prefs.AdSdkPref

/**
 * OnClickListener for settings activity buttons
 */
class SettingsClickListener(
    private val activity: SettingsActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                MyApplication.instance!!.preventDoubleClick(v)
                // The ad request is skipped only when "native_language_one" is stored as "0". A
                // missing key defaults to "1", so the ad is requested. When it is skipped, the
                // shared interstitialAdState is reset to null instead.
                if (AdSdkPref.getInstance(activity).preferences.getString("native_language_one", "1") != "0") {
                    AdHelper.getInstance().loadNativeAd(
                        activity,
                        MyApplication.languageNativeAdId,
                        R.layout.custom_native_ad_layout,
                        AdStateCallback(11)
                    )
                } else {
                    MyApplication.interstitialAdState.setValue(null)
                }
                // The language screen starts right away, without waiting for the ad request. The
                // boolean extra tells it that it was opened from settings.
                activity.startActivity(
                    Intent(activity, LanguageActivity::class.java).putExtra("languageOpenFromSetting", true)
                )
            }
            2 -> {
                MyApplication.instance!!.preventDoubleClick(v)
                // Only Resources.NotFoundException from the app name lookup is caught. In that
                // case the stack trace is printed and nothing is shared.
                try {
                    // The text joins the app name and this app's package id into a store listing
                    // link, so it always points at the installed package.
                    val shareText = "Download " + activity.resources.getString(R.string.app_name) +
                            " App From Here https://play.google.com/store/apps/details?id=" + activity.packageName
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.TEXT", shareText)
                    intent.type = "text/plain"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
            3 -> {
                MyApplication.instance!!.preventDoubleClick(v)
                val dialog = RatingFeedbackDialog()
                // An empty Bundle is set as the arguments before showing. The tag lets the
                // fragment manager find this dialog later.
                dialog.arguments = Bundle()
                dialog.show(activity.supportFragmentManager, "RateUsDialogFragment")
            }
            else -> {
                MyApplication.instance!!.preventDoubleClick(v)
                val uri = Uri.parse(activity.getString(com.solnoto.plant.identifier.R.string.privacy_policy_url))
                val intent = Intent("android.intent.action.VIEW", uri)
                // resolveActivity returns null when no installed app can view the URI. The tap
                // then does nothing instead of starting an unresolvable intent.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
