// Stands in for Realtime Database helpers: path joining and state check.
package checks;

public class Preconditions2 {
    public static Object joinPath(Object path) { return String.valueOf(path); }

    public static void checkState(boolean ok, String message) { if (!ok) throw new IllegalStateException(message); }
}
