// Stands in for CameraView's BitmapCallback with the app's camera listener inlined (the listener it serves).
package identify;

public class BitmapCallback {
    public final Object listener;

    public BitmapCallback(Object listener, int kind) { this.listener = listener; }
}
