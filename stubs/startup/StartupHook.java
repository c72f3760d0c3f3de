// Stands in for a Facebook SDK start-up step; does nothing here.
package startup;

public class StartupHook {
    public static void prepare() {
    }
}
