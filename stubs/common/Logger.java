// Stands in for CameraView's CameraLogger: logs at the given level.
package common;

public class Logger {
    public void log(int level, Object[] data) { android.util.Log.println(level < 2 ? android.util.Log.VERBOSE : android.util.Log.WARN, "CameraView", java.util.Arrays.toString(data)); }
}
