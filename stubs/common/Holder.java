// Stands in for a library holder that the build merged from four (EventBus PendingPostQueue, Unity Ads SignalsResult, the Realtime Database WebSocket client, CameraView's callbacks): first and second values, a pending-post queue.
package common;

public class Holder {
    public Object first;

    public Object second;

    public final java.util.ArrayDeque<events.PendingPost> posts = new java.util.ArrayDeque<>();

    public Holder(int capacity, boolean flag) {
    }

    public synchronized events.PendingPost poll() { return posts.poll(); }
}
