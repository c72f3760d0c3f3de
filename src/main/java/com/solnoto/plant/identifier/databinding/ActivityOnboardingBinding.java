/*
 * Inflates activity_onboarding, finds the pager and the tab strip, and hands both to a private
 * constructor. The pager is stored twice: pager and viewPager reference the same ViewPager2, so a
 * change made through either name is seen through the other.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnoto.plant.identifier.R;

/** Binding of the onboarding pager screen (layout activity_onboarding). */
public final class ActivityOnboardingBinding {
    public final RelativeLayout root;
    public final ViewPager2 pager;
    /** The pager again, under the name the Java click listeners read. */
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    private ActivityOnboardingBinding(RelativeLayout root, ViewPager2 pager, TabLayout tabLayout) {
        this.root = root;
        this.pager = pager;
        this.viewPager = pager;
        this.tabLayout = tabLayout;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_onboarding, null, false);
        // Both lookups run before the constructor, so a missing id leaves a null field rather than
        // an error.
        return new ActivityOnboardingBinding(root, root.findViewById(R.id.pager), root.findViewById(R.id.tabLayout));
    }
}
