/*
 * Inflates fragment_tutorial and resolves the content, ad frame and shimmer views once in the
 * private constructor. The shimmer view is wrapped in a DelegatingCallback, but the field is typed
 * Object, so readers cast it back.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.R;

import app.adapters.DelegatingCallback;

/**
 * Binding of an onboarding ad page (layout fragment_tutorial): the root, the page content shown
 * without an ad, the ad frame and the shimmer include's binding.
 */
public final class FragmentTutorialBinding {
    public final FrameLayout root;
    public final ConstraintLayout content;
    public final FrameLayout adFrame;
    public final Object shimmerInclude;

    private FragmentTutorialBinding(FrameLayout root) {
        this.root = root;
        this.content = root.findViewById(R.id.tutorial_content);
        this.adFrame = root.findViewById(R.id.tutorial_ad_frame);
        ShimmerFrameLayout shimmer = root.findViewById(R.id.tutorial_shimmer);
        // The same ShimmerFrameLayout is passed as both arguments.
        this.shimmerInclude = new DelegatingCallback(shimmer, shimmer);
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed with attach set to false, so the root's layout params are generated
        // for that parent while adding the view is left to the caller.
        return new FragmentTutorialBinding((FrameLayout) inflater.inflate(R.layout.fragment_tutorial, parent, false));
    }
}
