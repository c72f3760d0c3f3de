/*
 * Holds a category row's binding, rooted at its container view, and the owning LanguageAdapter,
 * whose selectedPosition CategoryClickListener reads and updates.
 */
package app.language.picker;


import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.databinding.CategoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;
    public final LanguageAdapter adapter;

    public CategoryViewHolder(LanguageAdapter adapter, CategoryItemBinding binding) {
        super(binding.container);
        this.adapter = adapter;
        this.binding = binding;
    }
}
