package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnoto.plant.identifier.R;

import app.adapters.DelegatingCallback;

/**
 * Binding of an onboarding ad page (layout fragment_tutorial): a is the root, b the page shown
 * without an ad, c the ad frame and d the shimmer include's binding.
 */
public final class FragmentTutorialBinding {
    public final FrameLayout a;
    public final ConstraintLayout b;
    public final FrameLayout c;
    public final Object d;

    private FragmentTutorialBinding(FrameLayout root) {
        this.a = root;
        this.b = root.findViewById(R.id.tutorial_content);
        this.c = root.findViewById(R.id.tutorial_ad_frame);
        ShimmerFrameLayout shimmer = root.findViewById(R.id.tutorial_shimmer);
        this.d = new DelegatingCallback(shimmer, shimmer);
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentTutorialBinding((FrameLayout) inflater.inflate(R.layout.fragment_tutorial, parent, false));
    }
}
