/*
 * Inflates activity_explore with no parent and resolves each child view once by id into final
 * fields, so callers need no lookups of their own. The root stays private behind getRoot, while
 * main holds the same object typed as a plain View. The shimmer placeholder is not stored raw but
 * passed through AdSdkPref.bind first.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.R;

import prefs.AdSdkPref;

/**
 * Binding of the explore screen (activity_explore): category chips, article list and the native ad
 * slot with its loading placeholder.
 */
public final class ActivityExploreBinding {
    private final RelativeLayout root;
    public final View main;
    public final View backIcon;
    public final RecyclerView categoryList;
    public final RecyclerView blogsList;
    public final FrameLayout adFrame;
    public final AdSdkPref shimmerLayout;

    private ActivityExploreBinding(RelativeLayout root) {
        this.root = root;
        main = root;
        backIcon = root.findViewById(R.id.backIcon);
        categoryList = root.findViewById(R.id.categoryList);
        blogsList = root.findViewById(R.id.blogsList);
        adFrame = root.findViewById(R.id.adFrame);
        shimmerLayout = AdSdkPref.bind(root.findViewById(R.id.shimmerLayout));
    }

    public static ActivityExploreBinding inflate(LayoutInflater inflater) {
        // The cast requires activity_explore's root element to be a RelativeLayout, or it throws
        // ClassCastException. With a null parent the root's layout attributes are ignored until
        // the activity attaches it.
        return new ActivityExploreBinding((RelativeLayout) inflater.inflate(R.layout.activity_explore, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
