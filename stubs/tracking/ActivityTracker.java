// Stands in for an SDK's activity tracker and its listener.
package tracking;

public class ActivityTracker {
    public Listener listener;

    public interface Listener {
        void onActivity(android.app.Activity activity);
    }
}
