/*
 * Holds one language row's views in mutable public fields with no constructor logic, so each stays
 * null until the adapter assigns it.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of one language row (layout language_item), filled in by LanguageAdapter. */
public final class LanguageItemBinding {
    public ShapeableImageView flagImage;
    public ImageView tickImage;
    public ImageView checkImage;
    public AppCompatTextView titleText;
}
