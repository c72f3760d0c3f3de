/*
 * Holds the second onboarding page's views in final fields set once by the public constructor.
 * adFrame has no parameter of its own; it is the same FrameLayout as nativeAdContainer. The
 * shimmer binding stays an Object and needs a cast. nativeAdContainer and nativeFullAdContainer
 * share a type, as do the next and skip pairs, so only parameter position keeps them apart.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the second onboarding page (layout onboarding_screen_one). */
public final class OnboardingScreenOneBinding {
    public final ConstraintLayout root;
    public final FrameLayout nativeAdContainer;
    /** The frame the page's native ad goes into: the small container. */
    public final FrameLayout adFrame;
    /** The shimmer include's binding. */
    public final Object shimmerLayout;
    public final FrameLayout nativeFullAdContainer;
    public final RelativeLayout nextLayout;
    public final RelativeLayout skipLayout;
    public final TextView nextButton;
    public final TextView skipButton;

    public OnboardingScreenOneBinding(ConstraintLayout root, FrameLayout nativeAdContainer, Object shimmerLayout,
                                      FrameLayout nativeFullAdContainer, RelativeLayout nextLayout,
                                      RelativeLayout skipLayout, TextView nextButton, TextView skipButton) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        // Assigned from the parameter, so both fields point at one view.
        this.adFrame = nativeAdContainer;
        this.shimmerLayout = shimmerLayout;
        this.nativeFullAdContainer = nativeFullAdContainer;
        this.nextLayout = nextLayout;
        this.skipLayout = skipLayout;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }
}
