// Stand-in for Firebase Messaging's RemoteMessage: a message built from the bundle it carries (field a).
// "from" names the sender; "notification.title" and "notification.body", when either is there, make the
// notification part (d(), with title a and body b); every other extra is data.
// A test builds one with new RemoteMessage(bundle), or starts the messaging service with those extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    static final String TITLE = "notification.title";
    static final String BODY = "notification.body";

    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        a = bundle;
    }

    /** The notification part (getNotification in the SDK), or null when the message has none. */
    public Notification d() {
        // Builds a new Notification on each call; the SDK builds it once and returns that same
        // object.
        return a.containsKey(TITLE) || a.containsKey(BODY) ? new Notification(a.getString(TITLE), a.getString(BODY)) : null;
    }

    /** The notification part of a message: title a, body b. */
    public static class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
