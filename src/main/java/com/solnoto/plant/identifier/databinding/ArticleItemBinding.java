/*
 * Holds one article row's views in final fields set by the public constructor. Only the root keeps
 * a concrete type, so image, title and category need casts before any type-specific call.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of one explore article row (article_item).
 */
public final class ArticleItemBinding {
    public final RelativeLayout root;
    public final View image;
    public final View title;
    public final View category;

    public ArticleItemBinding(RelativeLayout root, View image, View title, View category) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.category = category;
    }
}
