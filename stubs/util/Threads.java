// Stands in for Glide's Util.assertMainThread.
package util;

public class Threads {
    public static void assertMainThread() { if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalArgumentException("You must call this method on the main thread"); }
}
