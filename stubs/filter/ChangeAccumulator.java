// Stands in for the Realtime Database ChildChangeAccumulator: keeps the changes.
package filter;

public class ChangeAccumulator {
    public final java.util.List changes = new java.util.ArrayList();

    /**
     * Only appends; the SDK merges one child's removed-then-added into a single changed event.
     */
    public void trackChildChange(com.google.firebase.database.core.view.c_2 change) { changes.add(change); }
}
