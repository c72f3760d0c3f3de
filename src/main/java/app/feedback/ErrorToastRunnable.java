package app.feedback;

import android.widget.Toast;

import app.adapters.DelegatingCallback;

/**
 * Both actions first call loadingDialog.dismissIfShowing. fieldNum 0 shows the plant's error
 * message, and any other value resets the camera. delegate must be an IdentifyFragment.
 */
public final class ErrorToastRunnable implements Runnable {
    public final int fieldNum;

    public final DelegatingCallback f;

    public ErrorToastRunnable(DelegatingCallback delegatingCallback, int fieldNum) {
        this.fieldNum = fieldNum;
        this.f = delegatingCallback;
    }

    @Override
    public final void run() {
        IdentifyFragment identify;
        switch(this.fieldNum) {
            case 0: {
                identify = (IdentifyFragment)this.f.delegate;
                identify.loadingDialog.dismissIfShowing();
                // An empty message skips the toast, and getErrorMessage must not return null.
                if (!identify.plant.getErrorMessage().isEmpty()) {
                    String message = identify.plant.getErrorMessage();
                    Toast.makeText(identify.requireActivity(), message, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            default: {
                identify = (IdentifyFragment)this.f.delegate;
                identify.loadingDialog.dismissIfShowing();
                identify.resetCamera();
            }
        }
    }
}
