// Stand-in for Firebase Analytics' FirebaseAnalytics: no network. It keeps every event it is given, in
// order, in getEvents() (name and parameters) and writes each one to the log (tag "FirebaseAnalytics").
// While collection is disabled, events are dropped. Consent settings are taken and change nothing here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context applicationContext;
    private final List<Event> events = new ArrayList<>();
    private boolean collectionEnabled = true;

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** One logged event: its name and the parameters it was logged with. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application context replaces the kept instance and its recorded events here; the
        // real getInstance keeps its first instance for the process.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new FirebaseAnalytics(applicationContext);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle copy = params == null ? null : new Bundle(params);
        synchronized (events) {
            events.add(new Event(name, copy));
        }
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + copy);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // Held only in memory here, while the real setting persists across app restarts.
        collectionEnabled = enabled;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
    }

    /** The events logged so far, oldest first. */
    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
