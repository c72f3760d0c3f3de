/*
 * Handles a Next tap: it logs the "onboarding_2_click_next" event, then moves the host activity's
 * ViewPager2 to a page chosen by a stored preference. Both variant values run the same steps, so
 * the int passed to the constructor does not change behaviour.
 */
package com.solnoto.plant.identifier.onbording;

import prefs.AdSdkPref;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity;

public final class ConditionalNextClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingScreenOneFragment fragment;

    public ConditionalNextClickListener(OnboardingScreenOneFragment onboardingScreenOneFragment, int i) {
        this.variant = i;
        this.fragment = onboardingScreenOneFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OnboardingScreenOneFragment onboardingScreenOneFragment = this.fragment;
                // A null fragment throws NullPointerException here, before any event is logged.
                onboardingScreenOneFragment.getClass();
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_2_click_next");
                Log.i("EventTrack", "onboarding_2_click_next");
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the cast fails unless the host is an OnBordingActivity.
                OnBordingActivity onBordingActivity = (OnBordingActivity) onboardingScreenOneFragment.requireActivity();
                // Reads "native_full_onboarding" with default "1". Any value other than "0",
                // including a missing key, jumps to page index 3, and exactly "0" goes to page
                // index 2. Example: a stored "1" or no value gives page 3, and a stored "0" gives
                // page 2.
                if (!((SharedPreferences) AdSdkPref.getInstance(onboardingScreenOneFragment.requireActivity()).preferences).getString("native_full_onboarding", "1").equals("0")) {
                    ((ViewPager2) onBordingActivity.binding.viewPager).setCurrentItem(3);
                    return;
                } else {
                    ((ViewPager2) onBordingActivity.binding.viewPager).setCurrentItem(2);
                    return;
                }
            default:
                OnboardingScreenOneFragment onboardingScreenOneFragment2 = this.fragment;
                onboardingScreenOneFragment2.getClass();
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_2_click_next");
                Log.i("EventTrack", "onboarding_2_click_next");
                OnBordingActivity onBordingActivity2 = (OnBordingActivity) onboardingScreenOneFragment2.requireActivity();
                if (!((SharedPreferences) AdSdkPref.getInstance(onboardingScreenOneFragment2.requireActivity()).preferences).getString("native_full_onboarding", "1").equals("0")) {
                    ((ViewPager2) onBordingActivity2.binding.viewPager).setCurrentItem(3);
                    return;
                } else {
                    ((ViewPager2) onBordingActivity2.binding.viewPager).setCurrentItem(2);
                    return;
                }
        }
    }
}
