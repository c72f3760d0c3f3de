/*
 * Holds the last onboarding page's views in final fields set once by the public constructor; no
 * inflation happens here. The shimmer binding is stored as Object and read back with a cast. There
 * is a single ad frame with no alias. The next and skip layouts and texts share types, so only
 * parameter position keeps them apart.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the last onboarding page (layout onboarding_screen_two). */
public final class OnboardingScreenTwoBinding {
    public final ConstraintLayout root;
    /** The shimmer include's binding. */
    public final Object shimmerLayout;
    public final FrameLayout adFrame;
    public final RelativeLayout nextLayout;
    public final RelativeLayout skipLayout;
    public final TextView nextButton;
    public final TextView skipButton;

    public OnboardingScreenTwoBinding(ConstraintLayout root, Object shimmerLayout, FrameLayout adFrame,
                                      RelativeLayout nextLayout, RelativeLayout skipLayout,
                                      TextView nextButton, TextView skipButton) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.adFrame = adFrame;
        this.nextLayout = nextLayout;
        this.skipLayout = skipLayout;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }
}
