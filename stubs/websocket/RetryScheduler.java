// Stands in for the Realtime Database RetryHelper (its scheduled retry).
package websocket;

public class RetryScheduler {
    public Object scheduledRetry;
}
