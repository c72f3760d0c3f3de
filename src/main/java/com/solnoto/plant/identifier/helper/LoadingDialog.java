/*
 * A dialog holding only a spinner on a transparent window, plus a helper that dismisses it only
 * when it is showing.
 */
package com.solnoto.plant.identifier.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The identify screen's loading dialog, shown while a photo is being identified.
 */
public final class LoadingDialog extends Dialog {
    public Context hostContext;

    public LoadingDialog(Context context) {
        super(context);
        // Back and outside taps cannot close it, so every path that shows it has to end in
        // dismissIfShowing or dismiss.
        setCancelable(false);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Dismisses the dialog if it is showing. */
    public final void dismissIfShowing() {
        // Guarding on isShowing lets any result path call this without checking first.
        if (isShowing()) {
            dismiss();
        }
    }
}
