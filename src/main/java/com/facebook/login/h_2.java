package com.facebook.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The identify screen's loading dialog, shown while a photo is being identified.
 */
public final class h_2 extends Dialog {
    public Context b;

    public h_2(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Dismisses the dialog if it is showing. */
    public final void a() {
        if (isShowing()) {
            dismiss();
        }
    }
}
