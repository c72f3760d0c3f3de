/*
 * Row holder for a language item; the constructor never sets binding, so it stays null until
 * assigned.
 */
package app.language.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoto.plant.identifier.databinding.LanguageItemBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public LanguageItemBinding binding;

    public CardHolder(View itemView) {
            super(itemView);
        }
}
