package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the notification channel of a plant's watering reminders.
 */
public final class b_2 {
    public static NotificationChannel f(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
