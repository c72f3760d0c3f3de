package com.solnoto.plant.identifier.admobManager;

import compat.AudioAttributesHelper;
import compat.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.SplashActivity;

import util.TokenUtils;

/**
 * Posts a notification only for messages that carry a notification payload. Data-only messages are
 * logged and nothing is shown.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        TokenUtils.logInfo("From: " + remoteMessage.a.getString("from"));
        // A message with no notification part skips everything below.
        if (remoteMessage.d() != null) {
            TokenUtils.logInfo("Message Notification Body: " + (String) remoteMessage.d().b);

            String title = (String) remoteMessage.d().a;
            String body = (String) remoteMessage.d().b;

            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            // From Android 12 (S) a PendingIntent must declare its mutability, so that path uses
            // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String chanelId = "default_channel";
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationBuilder notificationBuilder = new NotificationBuilder(this, chanelId);
            notificationBuilder.notification.icon = R.mipmap.ic_launcher;
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitLength(body);
            notificationBuilder.setAutoCancel(true);

            // Sound plays as a sonification on the notification usage, default stream
            Notification notification = notificationBuilder.notification;
            notification.sound = defaultSound;
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setUsage(
                            AudioAttributesHelper.setContentType(
                                    AudioAttributesHelper.newBuilder(),
                                    AudioAttributes.CONTENT_TYPE_SONIFICATION),
                            AudioAttributes.USAGE_NOTIFICATION));
            notificationBuilder.contentIntent = pendingIntent;

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8.0 (O). Creating an existing channel again does
            // not reset the user's settings for it, so doing it on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannels.defaultChannel());
            }
            // The fixed id 0 makes each new message replace the previous one instead of stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /**
     * The refreshed token is only logged here.
     */
    @Override
    public void onNewToken(String token) {
        TokenUtils.logInfo("Refreshed token: " + token);
    }
}
