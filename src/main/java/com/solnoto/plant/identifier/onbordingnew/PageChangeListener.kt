/*
 * Reacts to page changes on the onboarding pager by reading and writing the activity's fields
 * directly. onPageSelected logs an analytics view event for the content positions. In the
 * four-page case it also jumps past positions 1 and 3 when offline by posting DelayedPageScroll,
 * then records the position in currentPage. When autoScroll is on, it restarts the activity's
 * auto-scroll timer on positions 1 and 3 and goes immersive there, while other positions restore
 * the bars with status_bar_col and hide only the navigation bar again. onPageScrolled maintains
 * the scrollCount box handed over by the activity.
 */
package com.solnoto.plant.identifier.onbordingnew

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.myApplication.MyApplication
import kotlin.jvm.internal.Ref

/**
 * scrollCount is created in the activity's onCreate, and onPageScrolled is the only place that
 * changes it.
 */
class PageChangeListener(private val activity: OnBordingActivity, private val scrollCount:Ref.IntRef) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * positionOffset lies in [0, 1), so toInt() gives 0 on every callback and only the position
     * matters. Each callback at the last position (4 with autoScroll, 2 without) increments the
     * count, and any other position resets it. For example, with autoScroll off, three callbacks
     * at position 2 give 3, and one at position 1 gives 0.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        val lastPosition = if (activity.autoScroll) 4 else 2
        if (position == lastPosition && positionOffset.toInt() == 0) {
            ++scrollCount.element
        } else {
            scrollCount.element = 0
        }
    }

    override fun onPageSelected(position: Int) {
        // currentPage still holds the previous position here, because it is assigned only after
        // the when block.
        Log.i("TAG", "Last Fragment :: ${activity.currentPage}")
        Log.i("TAG", "Current Fragment :: $position")
        // In the four-page layout, positions 0, 2 and 4 carry view events, while 1 and 3 are
        // skipped when there is no connection.
        if (activity.pageCount == 4) {
            when (position) {
                0 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_1_view"
                    )
                    Log.i("EventTrack", "onboarding_1_view")
                }
                1 -> {
                    Log.i("EventTrack", "111111")
                    // When offline, arriving from 0 moves on to page 2 and arriving from 2 goes
                    // back to page 0, so position 1 is passed over. Posting runs the jump after
                    // this selection callback returns.
                    if (!activity.isNetworkConnected()) {
                        if (position > activity.currentPage) {
                            activity.binding!!.pager.post(
                                DelayedPageScroll(
                                    activity,
                                    0
                                )
                            )
                        } else {
                            activity.binding!!.pager.post(
                                DelayedPageScroll(
                                    activity,
                                    1
                                )
                            )
                        }
                        Log.d(
                            "ViewPager",
                            "No internet connection. Skipping ad fragment: $position"
                        )
                    }
                }
                2 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_2_view"
                    )
                    Log.i("EventTrack", "onboarding_2_view")
                }
                3 -> {
                    Log.i("EventTrack", "333333")
                    // Arriving from 2 uses action 2 and moves on to page 4. Arriving from 4 uses
                    // action 3, which DelayedPageScroll treats as its default and sends to page 2.
                    if (!activity.isNetworkConnected()) {
                        if (position > activity.currentPage) {
                            activity.binding!!.pager.post(
                                DelayedPageScroll(
                                    activity,
                                    2
                                )
                            )
                        } else {
                            activity.binding!!.pager.post(
                                DelayedPageScroll(
                                    activity,
                                    3
                                )
                            )

                        }
                    }
                }
                4 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_3_view"
                    )
                    Log.i("EventTrack", "onboarding_3_view")
                }
            }
            // In the two-page branch currentPage is left unchanged.
            activity.currentPage = position
        } else {
            // In the two-page layout each position 0 to 2 maps straight to its view event, and any
            // other position logs nothing.
            when (position) {
                0 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_1_view"
                    )
                    Log.i("EventTrack", "onboarding_1_view")
                }
                1 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_2_view"
                    )
                    Log.i("EventTrack", "onboarding_2_view")
                }
                2 -> {
                    MyApplication.instance!!.logAnalyticsEvent(
                        Bundle(),
                        "onboarding_3_view"
                    )
                    Log.i("EventTrack", "onboarding_3_view")
                }
            }
        }
        // autoScroll is true only on the four-page path, so the two-page layout never touches the
        // timer or the system bars here.
        if (activity.autoScroll) {
            val handler = activity.handler
            val runnable = activity.autoScrollRunnable
            // Removing before posting leaves one pending run and restarts the full delay. With the
            // 6000 ms delay, selecting page 1 after 4 s still waits a new 6 s.
            if (position == 1) {
                Log.w("SEcondssTAG", "reset autoscroll $position")
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, activity.autoScrollDelay)
                activity.setImmersiveMode()
            } else if (position == 3) {
                Log.w("SEcondssTAG", "reset autoscroll")
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, activity.autoScrollDelay)
                activity.setImmersiveMode()
            } else {
                // Takes the window back out of no-limits layout before the bars are shown again.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller =
                        ViewCompat.getWindowInsetsController(activity.window.decorView)
                    controller?.show(WindowInsetsCompat.Type.navigationBars())
                    controller?.show(WindowInsetsCompat.Type.statusBars())
                    activity.window.setDecorFitsSystemWindows(true)
                } else {
                    // Clearing every flag makes both bars visible on older APIs.
                    @Suppress("DEPRECATION")
                    activity.window.decorView.systemUiVisibility = 0

                }
                WindowCompat.getInsetsController(
                    activity.window,
                    activity.window.decorView
                )!!.isAppearanceLightStatusBars = true
                // Gives the status bar its own colour instead of the transparent one used by
                // setImmersiveMode.
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.status_bar_col)
                // Hides only the navigation bar again, which can be revealed by a swipe, so the
                // status bar stays visible on these positions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val controller =
                        ViewCompat.getWindowInsetsController(activity.window.decorView)
                    controller?.apply {
                        systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        hide(WindowInsetsCompat.Type.navigationBars())
                        activity.window.decorView.rootWindowInsets
                            ?.isVisible(WindowInsets.Type.navigationBars())
                        activity.window.setDecorFitsSystemWindows(false)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    activity.window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                WindowCompat.getInsetsController(
                    activity.window,
                    activity.window.decorView
                )!!.isAppearanceLightStatusBars = true
                // Edge-to-edge is applied last, after the status-bar colour and bar visibility
                // have been set.
                activity.enableEdgeToEdge()
            }
        }
    }
}
