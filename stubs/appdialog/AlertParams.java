// Stands in for AppCompat's AlertController.AlertParams (not public): the parts of a dialog being built.
package appdialog;

import android.view.View;

public final class AlertParams {
    public View customView;
}
