/*
 * Inflates activity_main detached from any parent and looks up the offline and content views once,
 * keeping them in final typed fields. The root is cast in the constructor and exposed as a public
 * field, with no getRoot. bottomNavigation is typed NavigationMenu, so the view at that id must be
 * of that class.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnoto.plant.identifier.R;

import handler.NavigationMenu;

/**
 * View binding of activity_main: the offline view with its retry button, and the content with the
 * header and the bottom navigation (the fragment container is reached by its id).
 */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final LinearLayout noInternetLayout;
    public final Button retryButton;
    public final RelativeLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ImageView settingsButton;
    public final NavigationMenu bottomNavigation;

    private ActivityMainBinding(View root) {
        // Throws ClassCastException if the layout's root element is not a RelativeLayout.
        this.root = (RelativeLayout) root;
        noInternetLayout = root.findViewById(R.id.no_internet_layout);
        retryButton = root.findViewById(R.id.retry_button);
        contentLayout = root.findViewById(R.id.content_layout);
        headerLayout = root.findViewById(R.id.header_layout);
        settingsButton = root.findViewById(R.id.settings_button);
        bottomNavigation = root.findViewById(R.id.bottom_navigation);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
