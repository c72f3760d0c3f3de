/*
 * Holds a category chip's container and title, fixed at construction, together with an int kind
 * that is stored exactly as the caller passes it and not checked here.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of one explore category chip (category_item): its container and title.
 */
public final class CategoryItemBinding {
    public final int kind;
    public final RelativeLayout container;
    public final View title;

    public CategoryItemBinding(int kind, RelativeLayout container, View title) {
        this.kind = kind;
        this.container = container;
        this.title = title;
    }
}
