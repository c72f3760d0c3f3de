/*
 * Handles a MainActivity dialog button, with the action chosen by mode alone; the button index i
 * is ignored. Modes 0 and 2 open the app settings through MainActivity.openAppSettings. Mode 1 and
 * every other value call finishAffinity, which finishes this activity and those below it in the
 * task that share its affinity.
 */
package com.solnoto.plant.identifier.activity;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                MainActivity.openAppSettings(this.activity);
                break;

            case 1:
                this.activity.finishAffinity();
                break;

            case 2:
                MainActivity.openAppSettings(this.activity);
                break;

            default:
                this.activity.finishAffinity();
                break;
        }
    }
}
