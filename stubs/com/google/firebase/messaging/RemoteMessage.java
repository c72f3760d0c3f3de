// Stand-in for Firebase Messaging's RemoteMessage: a message built from the bundle it carries (field a).
// "from" names the sender; "notification.title" and "notification.body", when either is there, make the
// notification part (getNotification(), also d(), with title a and body b); every other string is data.
// A test builds one with new RemoteMessage(bundle), or starts the messaging service with those extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    static final String TITLE = "notification.title";
    static final String BODY = "notification.body";

    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        a = bundle;
    }

    public String getFrom() {
        return a.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals(TITLE) && !key.equals(BODY)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        return a.containsKey(TITLE) || a.containsKey(BODY) ? new Notification(a.getString(TITLE), a.getString(BODY)) : null;
    }

    public Notification d() {
        return getNotification();
    }

    /** The notification part of a message: title a, body b. */
    public static class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }

        public String getTitle() {
            return a;
        }

        public String getBody() {
            return b;
        }
    }
}
