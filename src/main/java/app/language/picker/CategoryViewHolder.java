package app.language.picker;


import androidx.recyclerview.widget.RecyclerView;

import categoryviews.CategoryItemViews;

/**
 * Keeps the adapter so that listeners can read and change its selectedPosition.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemViews binding;
    public final LanguageAdapter adapter;

    public CategoryViewHolder(LanguageAdapter adapter, CategoryItemViews binding) {
        super(binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
