/*
 * Sets up the onboarding ViewPager2 and owns the state that PageChangeListener reads and writes.
 * In onCreate, ad-SDK string prefs decide which native ads are preloaded into MyApplication's
 * states and how long the auto-scroll delay is. The same prefs, together with the connection
 * check, pick the adapter mode, pageCount and autoScroll. A PageChangeListener and a
 * TabLayoutMediator are then attached to the pager. onResume posts autoScrollRunnable after
 * autoScrollDelay and onPause removes it, so the timer runs only while the activity is in front.
 */
package com.solnoto.plant.identifier.onbordingnew

import adhelper.AdHelper
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.material.tabs.TabLayoutMediator
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.databinding.ActivityOnboardingBinding
import com.solnoto.plant.identifier.myApplication.MyApplication
import com.solnoto.plant.identifier.utills.BaseActivity
import kotlin.jvm.internal.Ref
import prefs.AdSdkPref

class OnBordingActivity : BaseActivity() {
    /**
     * Set in onCreate; DelayedPageScroll and PageChangeListener reach the pager through it with
     * !!, so they must not run before onCreate.
     */
    @JvmField
    var binding: ActivityOnboardingBinding? = null
    /**
     * Holds the previously selected position. PageChangeListener updates it only in the four-page
     * case and compares it with the new position to tell forward moves from backward ones.
     */
    var currentPage = defaultIndex
    /**
     * onCreate overwrites this with 4 or 2, and PageChangeListener uses the value 4 to choose its
     * position-to-event mapping.
     */
    var pageCount = 3
    /**
     * onCreate leaves this true only on the four-page path. PageChangeListener reads it to pick
     * the last position and to decide whether to rearm the timer and switch system bars.
     */
    var autoScroll = true
    /**
     * Milliseconds before autoScrollRunnable runs. onCreate sets 6000 for mode "1" and 600000 for
     * "2" or "0", and any other stored value keeps 9000.
     */
    var autoScrollDelay = 9000L
    val handler = Handler(Looper.getMainLooper())
    val autoScrollEnabled = true
    /**
     * A single shared instance, so removeCallbacks here and in PageChangeListener cancels exactly
     * what was posted.
     */
    val autoScrollRunnable = AutoScrollRunnable(this, 22)
    /**
     * Lays the window out under the system bars and hides both bars. On API 30+ it uses the insets
     * controller, where a swipe reveals the bars briefly; below that it uses the sticky-immersive
     * flags. PageChangeListener calls this on positions 1 and 3.
     */
    fun setImmersiveMode() {
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller =
                ViewCompat.getWindowInsetsController(window.decorView)
            controller?.apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.navigationBars())
                hide(WindowInsetsCompat.Type.statusBars())
                window.decorView.rootWindowInsets?.let { insets ->
                    insets.isVisible(WindowInsets.Type.navigationBars())
                    insets.isVisible(WindowInsets.Type.statusBars())
                }
                window.setDecorFitsSystemWindows(false)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }
        // Asks for dark status-bar icons, which are drawn over the now transparent status bar.
        WindowCompat.getInsetsController(window, window.decorView)!!.isAppearanceLightStatusBars = true
        window.statusBarColor = Color.TRANSPARENT

    }
    override fun exitApp() {
        // Closes this activity and any below it in the same task.
        finishAffinity()
    }
    /**
     * Relies on the deprecated activeNetworkInfo and returns false when there is no active network
     * at all.
     */
    fun isNetworkConnected(): Boolean {

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected

    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Only in mode "0" is an ad preloaded into languageState, and only if
        // native_on_boarding_two is not "0"; otherwise languageState is published as null.
        if (AdSdkPref.getInstance(this).prefs.getString("native_full_onboarding", "1") == "0") {
            if (AdSdkPref.getInstance(this).prefs.getString(
                    "native_on_boarding_two",
                    "1"
                ) != "0"
            ) {
                AdHelper.getInstance().loadNativeAd(
                    this,
                    MyApplication.termsUrl,
                    R.layout.native_onboarding
                ) { ad ->
                    MyApplication.languageState.setValue(ad)
                }
            }else{
                MyApplication.languageState.setValue(null)
            }
        }
        // This runs regardless of mode. Any value other than "0" preloads an ad into splashState,
        // and "0" publishes null so observers are not left waiting.
        if (AdSdkPref.getInstance(this).prefs.getString("native_on_boarding_three", "1") != "0"){
            AdHelper.getInstance().loadNativeAd(
                this,
                MyApplication.supportEmail,
                R.layout.native_onboarding
            ) { ad ->
                MyApplication.splashState.setValue(ad)
            }
        }else{
            MyApplication.splashState.setValue(null)
        }
        // A missing pref reads as "1", so a fresh install gets the 6000 ms delay.
        if (AdSdkPref.getInstance(this).prefs.getString("native_full_onboarding", "1") == "1") {
            autoScrollDelay = 6000L
        } else if (AdSdkPref.getInstance(this).prefs.getString("native_full_onboarding", "1") == "2") {
            autoScrollDelay = 600000L
        } else if (AdSdkPref.getInstance(this).prefs.getString("native_full_onboarding", "1") == "0") {
            autoScrollDelay = 600000L
        }
        // With ads and a connection the pager shows four pages, otherwise two
        if (AdSdkPref.getInstance(this).prefs.getString(
                "native_full_onboarding",
                "1"
            ) != "0"
            && isNetworkConnected()
        ) {
            binding!!.pager.adapter = OnBordingAdapter(this, 1)
            pageCount = 4
            autoScroll = true
        } else {
            binding!!.pager.adapter = OnBordingAdapter(this, 0)
            pageCount = 2
            autoScroll = false
        }
        // A mutable box shared with the listener, which counts and resets through it.
        val scrollCount = Ref.IntRef()
        // Keeps one page on each side of the current one alive.
        binding!!.pager.offscreenPageLimit = 1
        val onPageChangeListener = PageChangeListener(this, scrollCount)
        binding!!.pager.registerOnPageChangeCallback(onPageChangeListener)
        val tabLayoutMediator =
            TabLayoutMediator(binding!!.tabLayout, binding!!.pager, TabConfigStrategy(15))
        tabLayoutMediator.attach()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending auto-scroll while the activity is not in front.
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance!!.hideSystemUi(this)
        enableEdgeToEdge()
        // autoScrollEnabled is a constant true, so each resume posts a fresh full delay after
        // onPause removed the previous one.
        if (autoScrollEnabled) handler.postDelayed(autoScrollRunnable, autoScrollDelay)
        AppOpenManager.g().l = true
    }
    companion object {
        /**
         * The page index that currentPage starts from.
         */
        const val defaultIndex = 0
    }
}
