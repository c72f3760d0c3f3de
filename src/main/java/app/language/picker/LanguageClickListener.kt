/*
 * Handles a tap on a language row by unmarking the previously selected model, marking the tapped
 * one, refreshing both rows and reporting the language code and position to the adapter's
 * LanguageListener. Everything except the row 0 refresh runs only when the adapter's context is a
 * LanguageActivity.
 */
package app.language.picker

import android.view.View
import com.solnoto.plant.identifier.activity.LanguageActivity
import com.solnoto.plant.identifier.model.LanguageModel

class LanguageClickListener(
    val adapter: LanguageAdapter,
    val languageModel: LanguageModel,
    val position: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        // Row 0 carries the default tick while nothing is selected, so it is refreshed to drop the
        // tick once this tap records a selection.
        if (adapter.selectedPosition == -1) {
            adapter.notifyItemChanged(0)
        }
        if (adapter.context is LanguageActivity) {
            val previousSelectedPosition =
                adapter.languages.indexOfFirst { (it as LanguageModel).isSelected == true }
            if (previousSelectedPosition != -1) {
                (adapter.languages[previousSelectedPosition] as LanguageModel).isSelected = false
                adapter.notifyItemChanged(previousSelectedPosition)
            }
            languageModel.isSelected = true
            adapter.notifyItemChanged(position)
            // The listener hears about the tap only when the model has a language code; the
            // selection changes either way.
            languageModel.languageCode?.let {
                (adapter.listener as LanguageListener).perform(
                    it,
                    position
                )
            }

            adapter.selectedPosition = position
        }

    }
}
