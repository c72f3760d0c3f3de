/*
 * Shows the start screen. It logs a start_view analytics event and fills the title and subtitle
 * from string resources picked at random. Tapping the button opens onboarding and finishes this
 * activity. Window setup, edge-to-edge drawing and an insets listener that turns system bar insets
 * into root margins prepare the layout.
 */
package com.solnoto.plant.identifier.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.ads.qtonz.admob.AppOpenManager
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import com.solnoto.plant.identifier.utills.BaseActivity
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity
import com.solnoto.plant.identifier.databinding.ActivityStartBinding
import util.TokenUtils

class StartActivity : BaseActivity() {
    lateinit var binding: ActivityStartBinding
    /**
     * Exiting from this screen finishes every activity in the task affinity, not just this one.
     */
    override fun exitApp() {
        finishAffinity()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.instance!!.setupWindow(this)
        enableEdgeToEdge()

        val eventBundle = Bundle()
        MyApplication.instance!!.logAnalyticsEvent(eventBundle, "start_view")
        TokenUtils.logInfo("EVENT => start_view")

        // Height in pixels. On API 30 and above it reads the status bar inset from the current
        // window metrics, ignoring visibility so a hidden bar still counts. Older versions look up
        // the system dimen status_bar_height. Either way the result is 0 when the lookup fails,
        // and the value is only logged.
        val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(WindowManager::class.java)
        windowManager?.currentWindowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
        WindowInsets.Type.statusBars()
        )?.top ?: 0
        } else {
        // Fallback for older devices
        val resourceId = Resources.getSystem()
        .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
        }

        Log.d("StatusBarHeight", "Height: $statusBarHeight px")


        // Set up button click listener
        binding.button.setOnClickListener {
            val intent = Intent(this@StartActivity, OnBordingActivity::class.java)
            startActivity(intent)
            // Finishing removes the start screen from the back stack, so back from onboarding does
            // not return here.
            finish()
        }

        MyApplication.appState.observe(this) {
        }

        // Pairs each title string with a string-array resource of matching subtitles. toMap keeps
        // one entry per key, so if two titles resolved to the same text, the later pair would
        // replace the earlier one.
        val success = listOf(
            getString(R.string.plants_identified)
                    to R.array.plant_identified,

            getString(R.string.plants_available)
                    to R.array.plant_available,

            getString(R.string.plant_database)
                    to R.array.plant_database,


            getString(R.string.user_friendly_interface)
                    to R.array.user_friendly_interface,
        ).toMap()

        // pick a random success title
        val randomEntry = success.entries.random()
        var betterTitle = randomEntry.key
        var resId = randomEntry.value

        // The subtitle comes from the array paired with the chosen title, so the two always belong
        // together. random() throws NoSuchElementException if that array is empty.
        val betterTitlesArray = resources.getStringArray(resId)
        var betterSubtitle = betterTitlesArray.random()


        binding.title.text = betterTitle.toString()
        binding.subtitle.text = betterSubtitle.toString()



        // Margins, not padding, are set on the root, so the whole layout sits inside the system
        // bars. For example, a 24 px status bar inset gives a 24 px top margin. Returning
        // windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            // Get the insets for the system bars
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets to the view's margins
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBarsInsets.top
                bottomMargin = systemBarsInsets.bottom
                leftMargin = systemBarsInsets.left
                rightMargin = systemBarsInsets.right
            }

            // Return the insets so other views can consume them if needed
            windowInsets
        }
    }

    override fun onResume() {
        super.onResume()

        AppOpenManager.g().l = true
    }


}
