/*
 * Runnable bound to an IdentifyFragment, where the task number picks one step of the
 * identification flow. Task 0 runs detection on the executor and then posts task 2 to the main
 * handler. Task 1 shows the captured image preview. Task 2 re-enables the identify button and
 * marks capture as ready. Any other value reports failure and resets the camera.
 * ActionClickListener queues task 0.
 */
package app.feedback;

import android.view.View;
import android.widget.Toast;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.HapticFeedback;

import java.io.IOException;

import org.json.JSONException;

import util.TokenUtils;

public final class UiTaskRunnable implements Runnable {
    public final int task;
    public final IdentifyFragment fragment;

    public UiTaskRunnable(IdentifyFragment fragment, int task) {
        this.task = task;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.task) {
            case 0:
                HapticFeedback.onAction(this.fragment.requireContext());
                // With no pendingSource, detection is skipped, yet task 2 is still posted, so the
                // button always comes back enabled.
                if (this.fragment.pendingSource != null) {
                    try {
                        this.fragment.detectPlant();
                    } catch (IOException | JSONException e) {
                        TokenUtils.logError("IdentifyFragmentAn error occurred" + e);
                        // On failure, loadingDialog.dismissIfShowing is posted to the main thread
                        // rather than called from the executor.
                        this.fragment.mainHandler.post(this.fragment.loadingDialog::dismissIfShowing);
                    }
                }
                this.fragment.mainHandler.post(new UiTaskRunnable(this.fragment, 2));
                return;
            case 1:
                // INVISIBLE, unlike GONE, keeps the capture layout's space in its parent.
                this.fragment.binding.captureLayout.setVisibility(View.INVISIBLE);
                this.fragment.binding.previewLayout.setVisibility(View.VISIBLE);
                this.fragment.binding.previewImage.setVisibility(View.VISIBLE);
                // imagePicked is set and the preview is loaded only when imageFile exists;
                // otherwise the preview layout is shown without loading an image.
                if (this.fragment.imageFile != null) {
                    this.fragment.imagePicked = true;
                    String absolutePath = this.fragment.imageFile.getAbsolutePath();
                    com.bumptech.glide.Glide.with(this.fragment.requireContext()).load(absolutePath).centerCrop().into(this.fragment.binding.previewImage);
                }

                return;
            case 2:
                this.fragment.binding.detectText.setEnabled(true);
                // Pairs with ActionClickListener's default case, which clears both before
                // detection starts.
                this.fragment.isCaptureReady = true;
                return;
            default:
                // The dialog is dismissed before the toast is shown and the camera is reset.
                this.fragment.loadingDialog.dismissIfShowing();
                Toast.makeText(this.fragment.requireActivity(), this.fragment.getString(R.string.unable_to_identify), Toast.LENGTH_SHORT).show();
                this.fragment.resetCamera();
        }
    }
}
