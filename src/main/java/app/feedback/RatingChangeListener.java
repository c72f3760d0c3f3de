/*
 * Rating-bar listener that reacts to every rating change on a RatingFeedbackDialog. It rewrites
 * the dialog's submit text, rating layout and title for the new value, then stores that value on
 * the dialog. The dialog's binding, context and feedbackHelper must already be set when the bar
 * first fires.
 */
package app.feedback;

import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.DialogHelper;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * The dialog whose views and rating field this listener updates.
     */
    public final RatingFeedbackDialog owner;

    public RatingChangeListener(RatingFeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingFeedbackDialog ratingDialog = this.owner;
        ratingDialog.getClass();
        // Ratings strictly between 0 and 5 show the rating layout and the thank-you text. Exactly 5
        // hides the layout and calls DialogHelper.hideKeyboard. Anything else, including 0, hides
        // both and also calls DialogHelper.hideKeyboard.
        if (rating > 0.0F && rating < 5.0F) {
            // Only the middle range labels the button R.string.submit; 5 and every other value use
            // R.string.rate_us_no.
            ratingDialog.binding.submitButton.setText(ratingDialog.context.getResources().getString(R.string.submit));
            ratingDialog.binding.ratingLayout.setVisibility(View.VISIBLE);
            ratingDialog.binding.titleView.setVisibility(View.VISIBLE);
            ratingDialog.binding.titleView.setText(ratingDialog.context.getResources().getString(R.string.thank_you_for_your_rating));
        } else if (rating == 5.0F) {
            ratingDialog.binding.submitButton.setText(ratingDialog.context.getResources().getString(R.string.rate_us_no));
            ratingDialog.binding.ratingLayout.setVisibility(View.GONE);
            ratingDialog.binding.titleView.setVisibility(View.VISIBLE);
            ratingDialog.binding.titleView.setText(ratingDialog.context.getResources().getString(R.string.thanks_rating));
            DialogHelper feedbackHelper = ratingDialog.feedbackHelper;
            FragmentActivity feedbackFragment = ratingDialog.requireActivity();
            // getClass only forces a null check on feedbackHelper; hideKeyboard itself is called
            // statically.
            feedbackHelper.getClass();
            DialogHelper.hideKeyboard(feedbackFragment);
        } else {
            ratingDialog.binding.submitButton.setText(ratingDialog.context.getResources().getString(R.string.rate_us_no));
            ratingDialog.binding.ratingLayout.setVisibility(View.GONE);
            ratingDialog.binding.titleView.setVisibility(View.GONE);
            DialogHelper feedbackHelper = ratingDialog.feedbackHelper;
            FragmentActivity feedbackFragment = ratingDialog.requireActivity();
            feedbackHelper.getClass();
            DialogHelper.hideKeyboard(feedbackFragment);
        }
        // The cast truncates toward zero, so 3.5 stars is stored as 3 and 0.5 as 0, even though
        // 0.5 took the middle branch and showed the rating layout.
        ratingDialog.rating = (int) rating;
    }
}
