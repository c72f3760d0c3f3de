/*
 * Checks how MyFirebaseMessagingService turns an incoming message into a notification. receive
 * starts the service with the message as its start intent and hands back the shadow of the system
 * NotificationManager, from which each test reads what was posted. A message with a title and body
 * must post one notification with that text on default_channel that opens SplashActivity. A
 * data-only message must post nothing.
 */
package com.solnoto.plant.identifier.admobManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solnoto.plant.identifier.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private ShadowNotificationManager receive(Intent message) {
        // create() then startCommand(0, 1) hands the message intent to onStartCommand with no
        // flags and start id 1; the tests read the manager straight after, so posting must be done
        // by then.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        // The shadow keeps every notification posted through this manager during the test, by id
        // and tag.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void messageWithTitleAndBodyPostsNotificationThatOpensSplash() {
        ShadowNotificationManager notifications = receive(new Intent().putExtra("from", "sender")
                .putExtra("notification.title", "New plants").putExtra("notification.body", "Come and see"));
        // Looks up the notification posted with id 0 and no tag; null here means the service used
        // another id or a tag.
        Notification notification = notifications.getNotification(0);
        // The title and text are stored in the extras as CharSequence, so toString is needed for
        // an equality check against a String.
        assertEquals("New plants", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and see", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default_channel", notification.getChannelId());
        // The shadow of the contentIntent PendingIntent gives back the Intent it wraps, so the tap
        // target can be checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void messageWithoutNotificationPartPostsNothing() {
        ShadowNotificationManager notifications = receive(new Intent().putExtra("from", "sender").putExtra("plant", "rose"));
        // Empty means nothing was posted under any id or tag.
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
