// Stands in for the Realtime Database PriorityIndex.
package snapshot;

public class DefaultIndex extends Index {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}
