package app.feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.DialogHelper;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingFeedbackDialog owner;

    public RatingChangeListener(RatingFeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingFeedbackDialog ratingDialog = this.owner;
        ratingDialog.getClass();
        // Ratings strictly between 0 and 5 show section d and the thank-you text. Exactly 5 hides
        // d and calls DialogHelper.hideKeyboard. Anything else, including 0, hides both and also
        // calls DialogHelper.hideKeyboard.
        if (rating > 0.0F && rating < 5.0F) {
            ((AppCompatButton) ratingDialog.binding.a).setText(ratingDialog.context.getResources().getString(R.string.submit));
            ((LinearLayout) ratingDialog.binding.d).setVisibility(View.VISIBLE);
            ((TextView) ratingDialog.binding.f).setVisibility(View.VISIBLE);
            ((TextView) ratingDialog.binding.f).setText(ratingDialog.context.getResources().getString(R.string.thank_you_for_your_rating));
        } else if (rating == 5.0F) {
            ((AppCompatButton) ratingDialog.binding.a).setText(ratingDialog.context.getResources().getString(R.string.rate_us_no));
            ((LinearLayout) ratingDialog.binding.d).setVisibility(View.GONE);
            ((TextView) ratingDialog.binding.f).setVisibility(View.VISIBLE);
            ((TextView) ratingDialog.binding.f).setText(ratingDialog.context.getResources().getString(R.string.thanks_rating));
            DialogHelper feedbackHelper = ratingDialog.feedbackHelper;
            FragmentActivity feedbackFragment = ratingDialog.requireActivity();
            feedbackHelper.getClass();
            DialogHelper.hideKeyboard(feedbackFragment);
        } else {
            ((AppCompatButton) ratingDialog.binding.a).setText(ratingDialog.context.getResources().getString(R.string.rate_us_no));
            ((LinearLayout) ratingDialog.binding.d).setVisibility(View.GONE);
            ((TextView) ratingDialog.binding.f).setVisibility(View.GONE);
            DialogHelper feedbackHelper = ratingDialog.feedbackHelper;
            FragmentActivity feedbackFragment = ratingDialog.requireActivity();
            feedbackHelper.getClass();
            DialogHelper.hideKeyboard(feedbackFragment);
        }
        // The cast truncates, so a half-star rating such as 3.5 is stored as 3.
        ratingDialog.rating = (int) rating;
    }
}
