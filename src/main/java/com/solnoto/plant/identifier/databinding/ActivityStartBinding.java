/*
 * Inflates activity_start detached from any parent and resolves the title, subtitle and button
 * once. The root is cast to LinearLayout in inflate before the constructor runs, so a different
 * root element fails there. button stays a plain View, so any view type fits that id.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoto.plant.identifier.R;

/** Binding of the start screen (layout activity_start). */
public final class ActivityStartBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subtitle;
    public final View button;

    private ActivityStartBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.button = root.findViewById(R.id.button);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return new ActivityStartBinding((LinearLayout) inflater.inflate(R.layout.activity_start, null, false));
    }
}
