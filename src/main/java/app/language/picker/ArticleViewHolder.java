/*
 * Holds the ArticleItemBinding for one article row; the binding's root is the view that
 * RecyclerView recycles.
 */
package app.language.picker;


import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.databinding.ArticleItemBinding;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final ArticleItemBinding binding;

    public ArticleViewHolder(ArticleItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
