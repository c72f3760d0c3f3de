// Stands in for AppCompat's AlertDialog.Builder under the name the code uses: params holds what is set,
// create() builds the dialog from it.
package dialogbuilder;

import android.content.Context;

import appdialog.AlertParams;
import appdialog.AppAlertDialog;

public class DialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(context);
        AlertParams alertParams = (AlertParams) params;
        if (alertParams.customView != null) {
            dialog.setView(alertParams.customView);
        }
        return dialog;
    }
}
