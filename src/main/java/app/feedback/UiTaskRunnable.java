package app.feedback;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.HapticFeedback;

import java.io.IOException;

import org.json.JSONException;

import util.TokenUtils;

/**
 * Task 0 runs on the executor. Tasks 1, 2 and the default touch views, so they must run on the
 * main thread.
 */
public final class UiTaskRunnable implements Runnable {
    public final int task;
    public final IdentifyFragment f;

    public UiTaskRunnable(IdentifyFragment fragment, int task) {
        this.task = task;
        this.f = fragment;
    }

    @Override
    public final void run() {
        switch(this.task) {
            case 0:
                HapticFeedback.onAction(this.f.requireContext());
                // Without a pendingSource, detection is skipped, but the button is still
                // re-enabled below.
                if (this.f.pendingSource != null) {
                    try {
                        this.f.detectPlant();
                    } catch (IOException | JSONException e) {
                        TokenUtils.logError("IdentifyFragmentAn error occurred" + e);
                        // On failure, loadingDialog.dismissIfShowing is posted to the main thread
                        // rather than called from the executor.
                        this.f.mainHandler.post(this.f.loadingDialog::dismissIfShowing);
                    }
                }
                // Posted after both success and failure, so the capture button is always
                // re-enabled.
                this.f.mainHandler.post(new UiTaskRunnable(this.f, 2));
                return;
            case 1:
                ((LinearLayout) this.f.binding.g).setVisibility(4);
                ((LinearLayout) this.f.binding.h).setVisibility(0);
                ((ImageView) this.f.binding.f).setVisibility(0);
                // imagePicked is set only when an image file exists.
                if (this.f.imageFile != null) {
                    this.f.imagePicked = true;
                    String absolutePath = this.f.imageFile.getAbsolutePath();
                    com.bumptech.glide.Glide.with(this.f.requireContext()).load(absolutePath).centerCrop().into((ImageView) this.f.binding.f);
                }

                return;
            case 2:
                ((TextView) this.f.binding.a).setEnabled(true);
                this.f.isCaptureReady = true;
                return;
            default:
                this.f.loadingDialog.dismissIfShowing();
                Toast.makeText(this.f.requireActivity(), this.f.getString(R.string.unable_to_identify), Toast.LENGTH_SHORT).show();
                this.f.resetCamera();
        }
    }
}
