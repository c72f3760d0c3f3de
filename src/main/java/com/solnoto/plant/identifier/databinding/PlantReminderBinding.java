/*
 * Inflates activity_plant_reminder without a parent, casts its root to RelativeLayout and resolves
 * the reminder screen's views once in a private constructor. The root stays private behind getRoot
 * and is also exposed as the View main. The ad placeholder is wrapped by
 * ShimmerAdPlaceholderBinding.bind, which requires a ShimmerFrameLayout at that id. The two
 * NumberPicker fields are plain lookups; their ranges and values are left to the screen code.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoto.plant.identifier.R;

/**
 * Binding of the reminder screen (activity_plant_reminder).
 */
public final class PlantReminderBinding {
    private final RelativeLayout root;
    public final View main;
    public final FrameLayout nativeContainer;
    public final ShimmerAdPlaceholderBinding shimmerOnboardingAdConfig;
    public final TextView remPlantName;
    public final TextView remPlantTxt;
    public final TextView remTimeNum;
    public final TextView remFrequencyNum;
    public final ImageView remPlantImg;
    public final View remBack;
    public final View remClTime;
    public final View remClFrequency;
    public final View remReminder;
    public final View repeatOptionsLayout;
    /**
     * findViewById's generic result is cast on assignment, so a view at this id that is not a
     * NumberPicker throws ClassCastException inside the constructor.
     */
    public final NumberPicker repeatTypePicker;
    public final NumberPicker repeatCountPicker;
    public final View repeatArrow;

    private PlantReminderBinding(RelativeLayout root) {
        this.root = root;
        main = root;
        nativeContainer = root.findViewById(R.id.nativeContainer);
        // A view at this id that is not a ShimmerFrameLayout makes bind throw, so the whole
        // binding fails to construct.
        shimmerOnboardingAdConfig = ShimmerAdPlaceholderBinding.bind(root.findViewById(R.id.shimmerOnboardingAdConfig));
        remPlantName = root.findViewById(R.id.remPlantName);
        remPlantTxt = root.findViewById(R.id.remPlantTxt);
        remTimeNum = root.findViewById(R.id.remTimeNum);
        remFrequencyNum = root.findViewById(R.id.remFrequencyNum);
        remPlantImg = root.findViewById(R.id.remPlantImg);
        remBack = root.findViewById(R.id.remBack);
        remClTime = root.findViewById(R.id.remClTime);
        remClFrequency = root.findViewById(R.id.remClFrequency);
        remReminder = root.findViewById(R.id.remReminder);
        repeatOptionsLayout = root.findViewById(R.id.repeatOptionsLayout);
        repeatTypePicker = root.findViewById(R.id.repeatTypePicker);
        repeatCountPicker = root.findViewById(R.id.repeatCountPicker);
        repeatArrow = root.findViewById(R.id.repeatArrow);
    }

    public static PlantReminderBinding inflate(LayoutInflater inflater) {
        return new PlantReminderBinding((RelativeLayout) inflater.inflate(R.layout.activity_plant_reminder, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
