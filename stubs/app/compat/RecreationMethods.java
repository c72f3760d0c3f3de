// Stands in for AndroidX ActivityRecreator's reflective handles to ActivityThread.performStopActivity; none here.
package app.compat;

public class RecreationMethods {
    public static java.lang.reflect.Method performStopActivity3;

    public static java.lang.reflect.Method performStopActivity2;
}
