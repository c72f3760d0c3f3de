package com.solnoto.plant.identifier.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of the rating dialog (layout dialog_rate_feedback), built by hand in
 * RatingFeedbackDialog. RatingChangeListener reads the same views as a, d and f.
 */
public final class DialogRateFeedbackBinding {
    public final Object submitButton;
    public final Object commentInput;
    public final Object closeButton;
    public final Object ratingLayout;
    public final Object ratingBar;
    public final Object titleView;
    public final Object a;
    public final Object d;
    public final Object f;

    public DialogRateFeedbackBinding(AppCompatButton submitButton, EditText commentInput, ImageView closeButton,
                          LinearLayout ratingLayout, RatingBar ratingBar, TextView titleView) {
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.closeButton = closeButton;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.a = submitButton;
        this.d = ratingLayout;
        this.f = titleView;
    }
}
