/*
 * Stores the settings screen's root, back button and four item rows in final Object fields, set
 * once by the public constructor. The parameters are typed views, so a wrong view type is caught
 * at compile time. The fields drop that type, however, so every reader has to cast back.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of the settings screen (layout activity_settings), built by hand in SettingsActivity.
 */
public final class ActivitySettingsBinding {
    public final Object root;
    public final Object backButton;
    public final Object firstItem;
    public final Object secondItem;
    public final Object thirdItem;
    public final Object fourthItem;

    public ActivitySettingsBinding(RelativeLayout root, ImageView backButton, RelativeLayout firstItem,
                          RelativeLayout secondItem, RelativeLayout thirdItem, RelativeLayout fourthItem) {
        this.root = root;
        this.backButton = backButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }
}
