/*
 * Handles a reminder broadcast for one saved plant. It reads the plant id, request code and
 * reminder type from the intent extras. It stops if the stored "notification" setting is false or
 * the id is not found in the my_plants list. Otherwise it posts a notification on a channel whose
 * id is the plant id, and tapping it opens SplashActivity.
 */
package com.solnoto.plant.identifier.helper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.activity.SplashActivity;
import com.solnoto.plant.identifier.model.PlantModel;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String plantId = intent.getStringExtra("plant");
        int requestCode = intent.getIntExtra("requestCode", 0);
        int type = intent.getIntExtra("reminderType", 0);

        // getReminder defaults to true, so reminders keep firing until the setting is explicitly
        // stored as false.
        boolean isReminderEnabled =
                new StorePlantList(context).getReminder("notification");

        if (!isReminderEnabled) {
            return;
        }

        if (plantId != null) {
            PlantModel plant =
                    new StorePlantList(context).getPlant(
                            plantId, StorePlantList.MY_PLANTS_KEY);
            if (plant != null) {
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager != null) {
                    mNotificationManager.createNotificationChannel(
                            NotificationChannels.plantReminderChannel(plantId, plantId));
                }

                //make intent for open activity when notification clicked
                Intent pendingIntent = new Intent(context, SplashActivity.class);

                String title = "";
                String body = "";

                // Only type 0 gets text. Any other type leaves both strings empty, so a plant
                // named Fern would show the title "Fern: " with no body.
                if (type == 0) {
                    title = context.getString(R.string.time_to_water);
                    body = context.getString(R.string.you_should_water);
                }

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, plantId);
                // small icon resource
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                mBuilder.setContentTitle(plant.getPlantName() + ": " + title);
                mBuilder.setContentText(body);
                // The alarm's request code keeps PendingIntents for different reminders apart.
                // With the same code and an equal intent, the system would return one shared
                // PendingIntent.
                mBuilder.setContentIntent(PendingIntent.getActivity(context, requestCode, pendingIntent,
                        PendingIntent.FLAG_IMMUTABLE));
                mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                //On click on notification, it will close
                mBuilder.setAutoCancel(true);

                // The id is always 1, so a later reminder replaces the one still showing, even
                // when it is for another plant.
                mNotificationManager.notify(1, mBuilder.build());
            }
        }
    }
}
