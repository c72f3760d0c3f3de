// Stands in for EventBus's PendingPost.
package events;

public class PendingPost {
}
