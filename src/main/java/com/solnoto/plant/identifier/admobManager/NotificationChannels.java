package com.solnoto.plant.identifier.admobManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel for push messages.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel defaultChannel() {
        return new NotificationChannel("default_channel", "default_channel", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
