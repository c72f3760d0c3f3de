/*
 * Inflates activity_article_detail with no parent and resolves the article views once in a private
 * constructor. The root is private behind getRoot, while main exposes the same object as a View.
 * The loading placeholder goes through ShimmerAdPlaceholderBinding.bind, which casts it to
 * ShimmerFrameLayout, so the view at that id must be one.
 */
package com.solnoto.plant.identifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnoto.plant.identifier.R;

/**
 * Binding of the article screen (activity_article_detail).
 */
public final class ArticleDetailBinding {
    private final RelativeLayout root;
    public final View main;
    public final View backIcon;
    public final ImageView backImage;
    public final TextView headingText;
    public final TextView headerText;
    public final TextView minText;
    public final TextView contentText;
    public final FrameLayout nativeContainer;
    public final ShimmerAdPlaceholderBinding loading;

    private ArticleDetailBinding(RelativeLayout root) {
        this.root = root;
        main = root;
        backIcon = root.findViewById(R.id.backIcon);
        backImage = root.findViewById(R.id.backImage);
        headingText = root.findViewById(R.id.headingText);
        headerText = root.findViewById(R.id.headerText);
        minText = root.findViewById(R.id.minText);
        contentText = root.findViewById(R.id.contentText);
        nativeContainer = root.findViewById(R.id.nativeContainer);
        // A missing loading id passes null to bind. Casting null succeeds, so the problem only
        // appears when loading.getRoot() is used.
        loading = ShimmerAdPlaceholderBinding.bind(root.findViewById(R.id.loading));
    }

    public static ArticleDetailBinding inflate(LayoutInflater inflater) {
        return new ArticleDetailBinding((RelativeLayout) inflater.inflate(R.layout.activity_article_detail, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
