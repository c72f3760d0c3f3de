/*
 * Ends onboarding on tap: it logs the "onboarding_3_click_next" event, asks InterstitialAdManager
 * to show, starts MainActivity and finishes the host activity. Both variant values run identical
 * steps.
 */
package com.solnoto.plant.identifier.onbording;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solnoto.plant.identifier.activity.MainActivity;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import prefs.InterstitialAdManager;

public final class FinishOnboardingClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingScreenTwoFragment fragment;

    public FinishOnboardingClickListener(OnboardingScreenTwoFragment onboardingScreenTwoFragment, int i) {
        this.variant = i;
        this.fragment = onboardingScreenTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OnboardingScreenTwoFragment onboardingScreenTwoFragment = this.fragment;
                // Dereferences the fragment, so a null one fails here before anything is logged.
                onboardingScreenTwoFragment.getClass();
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_3_click_next");
                Log.i("EventTrack", "onboarding_3_click_next");
                // getActivity returns null once the fragment is detached, so this call and the
                // later finish and overridePendingTransition calls would then throw
                // NullPointerException.
                InterstitialAdManager.getInstance(onboardingScreenTwoFragment.getActivity()).show();
                // The launch comes before finish(), while the fragment still has its host activity
                // to start MainActivity from.
                onboardingScreenTwoFragment.startActivity(new Intent(onboardingScreenTwoFragment.getContext(), MainActivity.class));
                onboardingScreenTwoFragment.getActivity().finish();
                // Passing 0 for both the enter and exit animations turns off the transition
                // between the two activities, and placing it after finish() makes it apply to that
                // close.
                onboardingScreenTwoFragment.getActivity().overridePendingTransition(0, 0);
                return;
            default:
                OnboardingScreenTwoFragment onboardingScreenTwoFragment2 = this.fragment;
                onboardingScreenTwoFragment2.getClass();
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "onboarding_3_click_next");
                Log.i("EventTrack", "onboarding_3_click_next");
                InterstitialAdManager.getInstance(onboardingScreenTwoFragment2.getActivity()).show();
                onboardingScreenTwoFragment2.startActivity(new Intent(onboardingScreenTwoFragment2.getContext(), MainActivity.class));
                onboardingScreenTwoFragment2.getActivity().finish();
                onboardingScreenTwoFragment2.getActivity().overridePendingTransition(0, 0);
                return;
        }
    }
}
