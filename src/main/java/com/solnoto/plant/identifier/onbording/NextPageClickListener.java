/*
 * Handles a Next tap that logs "onboarding_1_click_next" and moves the host OnBordingActivity's
 * ViewPager2 to page index 1. Both variant values do exactly the same thing, so the constructor's
 * int only picks between identical branches.
 */
package com.solnoto.plant.identifier.onbording;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solnoto.plant.identifier.myApplication.MyApplication;
import com.solnoto.plant.identifier.onbordingnew.OnBordingActivity;

public final class NextPageClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingFragment fragment;

    public NextPageClickListener(OnboardingFragment onboardingFragment, int i) {
        this.variant = i;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                // A null fragment throws NullPointerException here, before the event is logged.
                onboardingFragment.getClass();
                // The event goes through the static MyApplication.instance, which must already be
                // set when the tap arrives.
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_1_click_next");
                Log.i("EventTrack", "onboarding_1_click_next");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast throws ClassCastException unless the host is an OnBordingActivity.
                OnBordingActivity onBordingActivity = (OnBordingActivity) onboardingFragment.requireActivity();
                ((ViewPager2) onBordingActivity.binding.viewPager).setCurrentItem(1);
                return;
            default:
                OnboardingFragment onboardingFragment2 = this.fragment;
                onboardingFragment2.getClass();
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_1_click_next");
                Log.i("EventTrack", "onboarding_1_click_next");
                OnBordingActivity onBordingActivity2 = (OnBordingActivity) onboardingFragment2.requireActivity();
                ((ViewPager2) onBordingActivity2.binding.viewPager).setCurrentItem(1);
                return;
        }
    }
}
