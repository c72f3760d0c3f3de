/*
 * Runnable that ends an identification attempt for the IdentifyFragment reached through
 * callback.delegate, choosing by action between reporting the plant's error and resetting the
 * camera.
 */
package app.feedback;

import android.widget.Toast;

import app.adapters.DelegatingCallback;

/**
 * Both actions first call loadingDialog.dismissIfShowing. Action 0 shows the plant's error
 * message, and any other value resets the camera. delegate must be an IdentifyFragment.
 */
public final class ErrorToastRunnable implements Runnable {
    public final int action;

    public final DelegatingCallback callback;

    public ErrorToastRunnable(DelegatingCallback delegatingCallback, int action) {
        this.action = action;
        this.callback = delegatingCallback;
    }

    @Override
    public final void run() {
        IdentifyFragment identify;
        switch(this.action) {
            case 0: {
                // The cast throws ClassCastException if the delegate holds any other type.
                identify = (IdentifyFragment)this.callback.delegate;
                identify.loadingDialog.dismissIfShowing();
                // An empty error message only dismisses the dialog: no toast is shown, and the
                // camera is not reset on this path.
                if (!identify.plant.getErrorMessage().isEmpty()) {
                    String message = identify.plant.getErrorMessage();
                    Toast.makeText(identify.requireActivity(), message, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            default: {
                identify = (IdentifyFragment)this.callback.delegate;
                identify.loadingDialog.dismissIfShowing();
                // The camera is reset only after the dialog is dismissed.
                identify.resetCamera();
            }
        }
    }
}
