/*
 * Handles clicks on an IdentifyFragment, with the action number choosing one of four behaviors.
 * Action 0 takes a camera snapshot, 1 opens the image picker, 2 resets the camera, and any other
 * value starts plant identification on the fragment's executor. Actions 0 to 2 count a load
 * attempt in AdManager and briefly disable the clicked view. The identify path is guarded by the
 * fragment's isCaptureReady flag, which UiTaskRunnable task 2 sets back to true.
 */
package app.feedback;

import app.ads.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.otaliastudios.cameraview.CameraView;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.HapticFeedback;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import util.TokenUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 is snapshot, 1 is gallery pick, 2 is camera reset, and every other value is
     * identification.
     */
    public final int action;
    public final IdentifyFragment owner;

    public ActionClickListener(IdentifyFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        IdentifyFragment fragment;
        switch(this.action) {
            case 0: {
                fragment = this.owner;
                // getClass throws NullPointerException when owner is null, before any analytics
                // event or counter change.
                fragment.getClass();
                Bundle bundle = new Bundle();
                MyApplication.instance.logAnalyticsEvent(bundle, "identity_scan_click");
                // Cases 0 to 2 increment loadAttempts on every click; the default case does not.
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);

                HapticFeedback.onAction(fragment.requireContext());
                try {
                    CameraView cameraView = fragment.binding.cameraView;
                    // A failure from the snapshot is only logged, so the click otherwise completes
                    // normally.
                    cameraView.takePictureSnapshot();
                } catch (Exception e) {
                    TokenUtils.logError("IdentifyFragmentAn error occurred" + e);
                }

                return;
            }
            case 1: {
                fragment = this.owner;
                fragment.getClass();
                Bundle bundle = new Bundle();
                MyApplication.instance.logAnalyticsEvent(bundle, "identity_photo_click");
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);

                HapticFeedback.onTap(fragment.requireContext());
                // The flag is set before the picker is launched.
                MyApplication.isInterstitialReady = true;
                Intent openGallery = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                openGallery.setType("image/*");
                openGallery.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});

                try {
                    fragment.pickImageLauncher.launch("image/*");
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.requireActivity(), R.string.photo_picker_not_supported, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 2: {
                fragment = this.owner;
                fragment.getClass();
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                // Case 2 logs no analytics event, unlike the other three cases.
                fragment.resetCamera();
                return;
            }
            default: {
                fragment = this.owner;
                fragment.getClass();
                Bundle bundle = new Bundle();
                MyApplication.instance.logAnalyticsEvent(bundle, "identity_button_click");
                // Both the flag and the button are cleared before starting, so further clicks do
                // nothing until UiTaskRunnable task 2 restores isCaptureReady and re-enables
                // detectText.
                if (fragment.isCaptureReady) {
                    fragment.binding.detectText.setEnabled(false);
                    fragment.isCaptureReady = false;
                    if (fragment.isAdded()) {
                        fragment.loadingDialog.show();
                        // The loading dialog and the detection task start only while the fragment
                        // is added. UiTaskRunnable task 0 then runs on the executor, off the
                        // calling thread.
                        fragment.executor.execute(new UiTaskRunnable(fragment, 0));
                    }
                }
            }
        }
    }
}
