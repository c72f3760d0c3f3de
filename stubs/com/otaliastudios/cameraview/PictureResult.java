// Stand-in for PictureResult of com.otaliastudios:cameraview: the captured JPEG bytes.
package com.otaliastudios.cameraview;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    /** Writes the picture to the file, then hands the file (null on failure) to the callback on the main thread. */
    public void toFile(File file, FileCallback callback) {
        File written = file;
        // Written on the calling thread; the library writes the file on a worker thread.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            written = null;
        }
        File result = written;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFileReady(result));
    }
}
