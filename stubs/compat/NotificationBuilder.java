// Stands in for androidx.core's NotificationCompat.Builder under the name the code uses, with its
// fields in the open: build() hands them on to the real builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setPriority(priority);
        Notification built = super.build();
        if (notification.sound != null) {
            built.sound = notification.sound;
            built.audioStreamType = notification.audioStreamType;
            built.audioAttributes = notification.audioAttributes;
        }
        return built;
    }
}
