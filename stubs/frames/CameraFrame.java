// Stand-in for Frame of com.otaliastudios:cameraview (a preview frame), under the name the app uses.
package frames;

public class CameraFrame {
    public static final class Size {
        public int width;
        public int height;
    }

    public int format;
    public Class<?> dataClass;
    public Object data;
    public Size size = new Size();
    public long time;

    /** A frame is usable only while it holds data. */
    public void checkValid() {
        if (data == null) throw new IllegalStateException("Frame is dead");
    }

    public void release() {
        // Only drops the data; the library also returns the frame to its pool for reuse.
        data = null;
    }
}
