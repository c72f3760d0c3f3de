// Stand-in for Firebase Analytics' Kotlin extension (Firebase.analytics): the analytics instance of the
// default FirebaseApp.
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider {
    private FirebaseAnalyticsProvider() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
