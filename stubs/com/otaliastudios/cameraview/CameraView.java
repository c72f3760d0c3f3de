// Stand-in for CameraView of com.otaliastudios:cameraview (a camera device). There is no camera:
// takePicture() delivers the bytes of the image file named by the system property
// "cameraview.image", or a small plain JPEG it makes when none is set, to the registered listeners.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {
    private final List<CameraListener> listeners = new ArrayList<>();
    private Mode mode = Mode.PICTURE;
    // The internals the build names (listeners r, frame processors s, marker layout y, UI handler j_2),
    // read only by merged library code that nothing runs.
    public final java.util.concurrent.CopyOnWriteArrayList r = new java.util.concurrent.CopyOnWriteArrayList();
    public final java.util.concurrent.CopyOnWriteArrayList s = new java.util.concurrent.CopyOnWriteArrayList();
    public final markers.MarkerLayout y = new markers.MarkerLayout();
    public final Handler j_2 = new Handler(Looper.getMainLooper());

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No camera to open or close with the owner's lifecycle. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** No preview frames are made, so the processor is never called. */
    public void addFrameProcessor(FrameProcessor processor) {
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void takePicture() {
        // The mode is never checked, so VIDEO mode also yields a picture; the library refuses a
        // full picture in VIDEO mode with IllegalStateException.
        byte[] data = capture();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(new PictureResult(data));
            }
        });
    }

    /** A snapshot of the preview; here the same picture takePicture() delivers. */
    public void takePictureSnapshot() {
        takePicture();
    }

    private static byte[] capture() {
        String path = System.getProperty("cameraview.image");
        if (path != null) {
            try {
                return Files.readAllBytes(new File(path).toPath());
            } catch (IOException e) {
                // A file that cannot be read makes takePicture throw on the caller's thread; the
                // library reports picture failures to CameraListener.onCameraError instead.
                throw new IllegalStateException("Cannot read camera image " + path, e);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(46, 125, 50));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
