package com.solnoto.plant.identifier.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of the my-plants screen (fragment_my_plants): the two tabs with their texts and
 * indicators, the plant list (contentView) and the empty view (displayView).
 */
public final class MyPlantsBinding {
    public final RelativeLayout root;
    public final View primaryView;
    public final View secondaryView;
    public final View leftControl;
    public final View rightControl;
    public final View contentView;
    public final View displayView;
    public final View extraView;
    public final View labelText;

    public MyPlantsBinding(RelativeLayout root, View identifiedIndicator, View myPlantsIndicator, View identifiedTab,
                           View myPlantsTab, View plantList, View emptyLayout, View myPlantsText, View identifiedText) {
        this.root = root;
        this.primaryView = identifiedIndicator;
        this.secondaryView = myPlantsIndicator;
        this.leftControl = identifiedTab;
        this.rightControl = myPlantsTab;
        this.contentView = plantList;
        this.displayView = emptyLayout;
        this.extraView = myPlantsText;
        this.labelText = identifiedText;
    }
}
