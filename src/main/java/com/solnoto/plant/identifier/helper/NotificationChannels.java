/*
 * Builds NotificationChannel objects at default importance. Building one does not register it;
 * that needs NotificationManager.createNotificationChannel.
 */
package com.solnoto.plant.identifier.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channels: one for push messages, and one per plant for its watering
 * reminders.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static NotificationChannel defaultChannel() {
        // The id and the user-visible name are the same string.
        return new NotificationChannel("default_channel", "default_channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Makes the notification channel of a plant's watering reminders. */
    public static NotificationChannel plantReminderChannel(String id, String name) {
        // The constructor exists from API 26 on. Once a channel is registered, registering the
        // same id again refers to that same channel, so a stable id per plant keeps its reminders
        // together.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
