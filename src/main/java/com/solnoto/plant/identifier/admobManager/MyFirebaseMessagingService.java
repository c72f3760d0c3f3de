/*
 * Turns each incoming Firebase Cloud Messaging message whose remoteMessage.d() is non-null into a
 * system notification, using that object's a and b fields as title and body. It also logs the
 * sender and any refreshed registration token through TokenUtils. Tapping the notification opens
 * SplashActivity. On API 26 and later the notification channel is created just before the
 * notification is posted.
 */
package com.solnoto.plant.identifier.admobManager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.SplashActivity;
import com.solnoto.plant.identifier.helper.NotificationChannels;

import util.TokenUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        TokenUtils.logInfo("From: " + remoteMessage.a.getString("from"));
        // When d() is null the message is only logged and no notification appears.
        if (remoteMessage.d() != null) {
            TokenUtils.logInfo("Message Notification Body: " + (String) remoteMessage.d().b);

            String title = (String) remoteMessage.d().a;
            String body = (String) remoteMessage.d().b;

            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
            // there. Older releases keep an existing matching PendingIntent and replace its
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String chanelId = "default_channel";
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, chanelId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);

            // Sound plays as a sonification on the notification usage, default stream
            notificationBuilder.setSound(defaultSound);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. Below that, the channel id given to
            // the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannels.defaultChannel());
            }
            // The fixed id 0 makes each new message replace the one already showing instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        TokenUtils.logInfo("Refreshed token: " + token);
    }
}
