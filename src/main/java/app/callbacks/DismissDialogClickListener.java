/*
 * Click listener that only dismisses the dialog it holds, whichever view was clicked, so one class
 * serves any close button.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it is given when its button is clicked.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
