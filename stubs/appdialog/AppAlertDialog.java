// Stands in for AppCompat's AlertDialog under the name the code uses.
package appdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }
}
