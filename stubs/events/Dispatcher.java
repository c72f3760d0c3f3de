// Stands in for EventBus's subscriber invocation (package-private in EventBus).
package events;

public class Dispatcher {
    /**
     * Calls no subscriber; EventBus invokes the post's subscriber method here.
     */
    public void invokeSubscriber(PendingPost pendingPost) {
    }
}
