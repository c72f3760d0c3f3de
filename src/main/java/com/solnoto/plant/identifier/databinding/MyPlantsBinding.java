/*
 * Holds the my-plants screen's views in final fields set once by the public constructor; nothing
 * is inflated here. Each tab has a LinearLayout, a TextView and an indicator View. Parameters of
 * the same type can be swapped without a compile error. Note the order: the indicators and tabs
 * come identified first, but the texts come my-plants first.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the my-plants screen (fragment_my_plants): the two tabs with their texts and
 * indicators, the plant list and the empty view.
 */
public final class MyPlantsBinding {
    public final RelativeLayout root;
    public final View identifiedIndicator;
    public final View myPlantsIndicator;
    public final LinearLayout identifiedTab;
    public final LinearLayout myPlantsTab;
    public final RecyclerView plantList;
    public final RelativeLayout emptyLayout;
    public final TextView myPlantsText;
    public final TextView identifiedText;

    public MyPlantsBinding(RelativeLayout root, View identifiedIndicator, View myPlantsIndicator, LinearLayout identifiedTab,
                           LinearLayout myPlantsTab, RecyclerView plantList, RelativeLayout emptyLayout, TextView myPlantsText,
                           TextView identifiedText) {
        this.root = root;
        this.identifiedIndicator = identifiedIndicator;
        this.myPlantsIndicator = myPlantsIndicator;
        this.identifiedTab = identifiedTab;
        this.myPlantsTab = myPlantsTab;
        this.plantList = plantList;
        this.emptyLayout = emptyLayout;
        this.myPlantsText = myPlantsText;
        this.identifiedText = identifiedText;
    }
}
