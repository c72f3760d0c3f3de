/*
 * Holds one plant row's root and six child views in final fields set once by the public
 * constructor. Only the root is typed: the text views must be cast before setting text, and
 * nothing stops reminderText, genusText and nameText from being passed in the wrong order.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of one plant row (plant_item).
 */
public final class PlantItemBinding {
    public final RelativeLayout root;
    public final View image;
    public final View deleteButton;
    public final View reminderLayout;
    public final View reminderText;
    public final View genusText;
    public final View nameText;

    public PlantItemBinding(RelativeLayout root, View image, View deleteButton, View reminderLayout, View reminderText,
                        View genusText, View nameText) {
        this.root = root;
        this.image = image;
        this.deleteButton = deleteButton;
        this.reminderLayout = reminderLayout;
        this.reminderText = reminderText;
        this.genusText = genusText;
        this.nameText = nameText;
    }
}
