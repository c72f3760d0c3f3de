// Stands in for AppCompat's ViewUtils (reflective computeFitSystemWindows; none here).
package widget;

public class ViewUtils {
    /**
     * Never assigned here, so it stays null, unlike AppCompat, which looks the method up by
     * reflection.
     */
    public static java.lang.reflect.Method computeFitSystemWindows;
}
