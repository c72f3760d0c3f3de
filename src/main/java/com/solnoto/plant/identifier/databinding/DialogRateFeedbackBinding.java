/*
 * Holds the rating dialog's views in typed final fields, filled once through the public
 * constructor instead of by inflation. Because the parameter types differ, most misordered
 * arguments fail to compile. AppCompatButton and EditText are both TextView subclasses, though, so
 * either one would also be accepted as titleView.
 */
package com.solnoto.plant.identifier.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of the rating dialog (layout dialog_rate_feedback), built by hand in
 * RatingFeedbackDialog.
 */
public final class DialogRateFeedbackBinding {
    public final AppCompatButton submitButton;
    public final EditText commentInput;
    public final ImageView closeButton;
    public final LinearLayout ratingLayout;
    public final RatingBar ratingBar;
    public final TextView titleView;

    public DialogRateFeedbackBinding(AppCompatButton submitButton, EditText commentInput, ImageView closeButton,
                          LinearLayout ratingLayout, RatingBar ratingBar, TextView titleView) {
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.closeButton = closeButton;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
    }
}
