// Stands in for Crashlytics' analytics-event receiver.
package analytics;

public interface AnalyticsEventReceiver {
    void logAnalyticsEvent(android.os.Bundle bundle);
}
