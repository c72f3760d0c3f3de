/*
 * Inflates activity_splash with no parent, casts the root to RelativeLayout and finds the title
 * and banner views once. The public root field and getRoot return the same object.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoto.plant.identifier.R;

/** View binding of activity_splash: the app name and the banner area (target) at the bottom. */
public final class ActivitySplashBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final View target;

    private ActivitySplashBinding(View root) {
        this.root = (RelativeLayout) root;
        title = root.findViewById(R.id.splash_title);
        target = root.findViewById(R.id.target);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
