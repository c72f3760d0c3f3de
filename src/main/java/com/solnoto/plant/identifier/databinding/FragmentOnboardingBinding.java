/*
 * Holds the first onboarding page's views in final fields set once by the public constructor;
 * nothing is inflated here. The shimmer binding is typed Object, so its reader must cast it to
 * whatever the caller built. The two RelativeLayout containers share a type, so swapping
 * transparentContainer and nonTransparentContainer at the call site still compiles.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the first onboarding page (layout fragment_onboarding), built by OnboardingFragment. */
public final class FragmentOnboardingBinding {
    public final ConstraintLayout root;
    /** The shimmer include's binding. */
    public final Object shimmerLayout;
    public final FrameLayout adFrame;
    public final RelativeLayout transparentContainer;
    public final RelativeLayout nonTransparentContainer;
    public final TextView skipText;
    public final TextView nextText;

    public FragmentOnboardingBinding(ConstraintLayout root, Object shimmerLayout, FrameLayout adFrame,
                        RelativeLayout transparentContainer, RelativeLayout nonTransparentContainer,
                        TextView skipText, TextView nextText) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.adFrame = adFrame;
        this.transparentContainer = transparentContainer;
        this.nonTransparentContainer = nonTransparentContainer;
        this.skipText = skipText;
        this.nextText = nextText;
    }
}
