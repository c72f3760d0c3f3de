/*
 * Supplies ViewPager2 with a fresh fragment per position. The mode fixed at construction decides
 * both the page count and which fragment each position gets; in mode 1, TutorialFragment sits at
 * position 1 and TutorialFullScreenFragment at position 3.
 */
package com.solnoto.plant.identifier.onbordingnew

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solnoto.plant.identifier.onbording.OnboardingFragment
import com.solnoto.plant.identifier.onbording.OnboardingScreenOneFragment
import com.solnoto.plant.identifier.onbording.OnboardingScreenTwoFragment

/**
 * Pages of the onboarding pager. Mode 0: the three onboarding pages. Mode 1: the same pages with
 * an ad page after the first and after the second.
 */
class OnBordingAdapter(activity: OnBordingActivity, private val mode: Int) : FragmentStateAdapter(activity) {
    /**
     * Any mode other than 1 gives the three-page layout. This count and createFragment have to
     * agree, so adding a page means changing both.
     */
    override fun getItemCount(): Int = if (mode == 1) 5 else 3

    override fun createFragment(position: Int): Fragment {
        if (mode == 1) {
            return when (position) {
                0 -> OnboardingFragment()
                1 -> TutorialFragment()
                2 -> OnboardingScreenOneFragment()
                3 -> TutorialFullScreenFragment()
                else -> OnboardingScreenTwoFragment()
            }
        }
        // Position 2 and anything higher fall to the last page, just as position 4 does in mode 1.
        return when (position) {
            0 -> OnboardingFragment()
            1 -> OnboardingScreenOneFragment()
            else -> OnboardingScreenTwoFragment()
        }
    }
}
