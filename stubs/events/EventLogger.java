// Stands in for Crashlytics' analytics logger.
package events;

public interface EventLogger {
    void logEvent(String origin, String name, android.os.Bundle params);
}
