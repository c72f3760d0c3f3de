/*
 * Inflates activity_plants_main without a parent and resolves every view of the result screen once
 * in the private constructor, so callers read typed final fields instead of calling findViewById.
 * Some fields do not match their ids one to one. addButton is the very same button as
 * addPlantButton, and several fields read ids whose names differ from the field names. The shimmer
 * include is reached as includeShimmer.shimmerContainer. Nothing here sets text or visibility; the
 * screen code fills the fields after inflate returns.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.solnoto.plant.identifier.R;

/**
 * View binding of activity_plants_main, the plant result and detail screen.
 */
public final class ActivityPlantsMainBinding {
    /** The shimmer placeholder shown while the native ad loads. */
    public static final class ShimmerInclude {
        /**
         * Kept as a plain View, so showing or hiding the placeholder needs no shimmer type. A
         * missing include id leaves it null.
         */
        public final View shimmerContainer;

        /**
         * Package-private, so only this binding creates it, from the view it finds by id.
         */
        ShimmerInclude(View shimmerContainer) {
            this.shimmerContainer = shimmerContainer;
        }
    }

    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView plantImage;
    public final TextView plantNameText;
    public final TextView commonNamesText;
    public final AppCompatButton addPlantButton;
    /**
     * An alias of addPlantButton, not a second view: listeners or text set through either name
     * land on one button.
     */
    public final AppCompatButton addButton;
    public final TextView myPlantText;
    /**
     * Looked up by plant_reminder_layout, and nativeAdContainer by native_ad_frame, so searching
     * the layout by field name will not find them.
     */
    public final RelativeLayout myPlantLayout;
    public final ImageView reminderIcon;
    public final TextView reminderText;
    public final LinearLayout reminderTodayButton;
    public final TextView skipReminderButton;
    public final TextView skippedLabel;
    public final View skippedView;
    public final FrameLayout nativeAdContainer;
    public final ShimmerInclude includeShimmer;
    public final TextView descriptionText;
    public final TextView careInstructionsText;
    public final TextView scientificNameText;
    public final TextView familyText;
    public final TextView genusText;
    public final TextView poisonousText;
    public final TextView petSafeText;
    public final TextView waterNeedText;
    public final TextView lightNeedText;
    public final TextView soilTypeText;
    public final TextView temperatureText;
    public final TextView humidityText;
    public final TextView pestsText;
    public final TextView fertilizingText;
    public final TextView propagationText;

    private ActivityPlantsMainBinding(View root) {
        // Requires activity_plants_main's root element to be a RelativeLayout, else inflate throws
        // ClassCastException.
        rootView = (RelativeLayout) root;
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        plantImage = root.findViewById(R.id.plant_image);
        plantNameText = root.findViewById(R.id.plant_name_text);
        commonNamesText = root.findViewById(R.id.common_names_text);
        addPlantButton = root.findViewById(R.id.add_plant_button);
        // Must stay after the addPlantButton lookup: the compiler rejects reading a blank final
        // field before it is assigned.
        addButton = addPlantButton;
        myPlantText = root.findViewById(R.id.my_plant_text);
        myPlantLayout = root.findViewById(R.id.plant_reminder_layout);
        reminderIcon = root.findViewById(R.id.reminder_icon);
        reminderText = root.findViewById(R.id.plant_reminder_text);
        reminderTodayButton = root.findViewById(R.id.reminder_today_button);
        skipReminderButton = root.findViewById(R.id.skip_reminder_button);
        skippedLabel = root.findViewById(R.id.skipped_label);
        skippedView = root.findViewById(R.id.skipped_view);
        nativeAdContainer = root.findViewById(R.id.native_ad_frame);
        // The include view is wrapped rather than cast, so any view type at include_shimmer is
        // accepted.
        includeShimmer = new ShimmerInclude(root.findViewById(R.id.include_shimmer));
        descriptionText = root.findViewById(R.id.description_text);
        careInstructionsText = root.findViewById(R.id.care_instructions_text);
        scientificNameText = root.findViewById(R.id.scientific_name_text);
        familyText = root.findViewById(R.id.family_text);
        genusText = root.findViewById(R.id.genus_text);
        poisonousText = root.findViewById(R.id.poisonous_text);
        petSafeText = root.findViewById(R.id.pet_safe_text);
        waterNeedText = root.findViewById(R.id.water_need_text);
        lightNeedText = root.findViewById(R.id.light_need_text);
        soilTypeText = root.findViewById(R.id.soil_type_text);
        temperatureText = root.findViewById(R.id.temperature_text);
        humidityText = root.findViewById(R.id.humidity_text);
        pestsText = root.findViewById(R.id.pests_text);
        fertilizingText = root.findViewById(R.id.fertilizing_text);
        propagationText = root.findViewById(R.id.propagation_text);
    }

    public static ActivityPlantsMainBinding inflate(LayoutInflater inflater) {
        return new ActivityPlantsMainBinding(inflater.inflate(R.layout.activity_plants_main, null, false));
    }
}
