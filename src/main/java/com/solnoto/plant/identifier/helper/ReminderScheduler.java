/*
 * Computes the next TIMES alarm times for one plant, registers each with AlarmManager as a
 * broadcast to AlarmReceiver, and returns the times in order. The first time is the next
 * occurrence of hour:minute after now; each later one adds repeatCount of the chosen calendar
 * field. Each alarm's request code comes from the plant id and its index, so scheduling the same
 * plant again updates its earlier PendingIntents and replaces those alarms rather than adding new
 * ones.
 */
package com.solnoto.plant.identifier.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Schedules the watering reminders of one plant: the coming times of day hour:minute, every
 * repeatCount days, weeks or months (repeatType 0, 1, 2), each as an alarm to AlarmReceiver.
 */
public final class ReminderScheduler {
    /** How many coming reminder times are scheduled at once. */
    public static final int TIMES = 10;

    public static List<Long> schedule(Context context, long now, int hour, int minute, int repeatCount, int repeatType, String plantId) {
        // Any repeatType other than 0 or 1 falls through to months.
        int field = repeatType == 0 ? Calendar.DAY_OF_YEAR : repeatType == 1 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The first reminder is the next hour:minute from now, today or tomorrow.
        if (calendar.getTimeInMillis() <= now) {
            // Example: at 14:30 with hour 9 and minute 0 the calendar reads 09:00 today, which is
            // past, so the first reminder is 09:00 tomorrow. A time exactly equal to now also
            // moves on a day.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        List<Long> times = new ArrayList<>();
        for (int n = 0; n < TIMES; n++) {
            long time = calendar.getTimeInMillis();
            int requestCode = (plantId + "#" + n).hashCode();
            Intent intent = new Intent().setClassName(context, "com.solnoto.plant.identifier.helper.AlarmReceiver");
            intent.putExtra("plant", plantId);
            intent.putExtra("requestCode", requestCode);
            intent.putExtra("reminderType", 0);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // On current API levels set is inexact, so the system may batch or shift these alarms
            // rather than fire them to the minute.
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            times.add(time);
            // Math.max stops a zero or negative repeatCount from stacking all alarms on one time.
            // For example, repeatCount 2 with repeatType 1 spaces them two weeks apart.
            calendar.add(field, Math.max(1, repeatCount));
        }
        return times;
    }
}
