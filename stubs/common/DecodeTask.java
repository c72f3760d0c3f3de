// Stands in for CameraView's bitmap-decode task: decodes the picture bytes on a worker and hands the bitmap to the callback.
package common;

public class DecodeTask implements Runnable {
    public final identify.BitmapCallback callback;

    public DecodeTask(byte[] data, android.graphics.BitmapFactory.Options options, int rotation, android.os.Handler handler, identify.BitmapCallback callback) { this.callback = callback; }

    /**
     * Does nothing: the callback never gets a bitmap, unlike CameraView, which decodes and
     * delivers one.
     */
    public void run() {
    }
}
