/*
 * Click handler for PlantReminderActivity, with four behaviours chosen by mode. Mode 0 closes the
 * screen. Mode 1 opens a TimePickerDialog whose ReminderTimeSetListener writes reminderHour and
 * reminderMinute. Mode 2 toggles the repeat-options panel and configures its two NumberPickers
 * with ReminderValueChangeListener, which writes repeatDate and repeatDay. Every other mode saves:
 * it reads those four activity fields to schedule the reminder, replaces or appends the plant's
 * type-0 entry in "reminders", posts "reminderPlant" and finishes the activity.
 */
package com.solnoto.plant.identifier.activity;

import app.ads.AdManager;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.ReminderScheduler;
import org.greenrobot.eventbus.EventBus;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.MessageEventModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class ReminderClickListener implements View.OnClickListener {
    public final PlantReminderActivity activity;
    public final int mode;

    public ReminderClickListener(PlantReminderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlantReminderActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                activity.finish();
                break;
            }

            case 1: {
                Calendar calendar = Calendar.getInstance();
                // The dialog starts at the current time in 12-hour display (last argument false).
                // The activity fields change only when the user confirms a time.
                new TimePickerDialog(activity, new ReminderTimeSetListener(activity), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                break;
            }

            case 2:
                // reminderSet here only tracks whether the options panel is open: the first tap
                // shows and configures it, the next tap hides it.
                if (!activity.reminderSet) {
                    activity.binding.repeatOptionsLayout.setVisibility(View.VISIBLE);
                    activity.reminderSet = true;
                    String[] strArr = {activity.getResources().getString(R.string.everyDay), activity.getResources().getString(R.string.everyWeek), activity.getResources().getString(R.string.everyMonth)};
                    // Type values run from 1 to 3 and index the labels as value - 1. For example,
                    // value 2 shows strArr[1], the everyWeek string.
                    activity.binding.repeatTypePicker.setMinValue(1);
                    activity.binding.repeatTypePicker.setMaxValue(strArr.length);
                    // Both pickers start from the activity's current repeatDate and repeatDay, so
                    // reopening the panel shows the earlier choice.
                    activity.binding.repeatTypePicker.setValue(activity.repeatDate);
                    activity.binding.repeatTypePicker.setDisplayedValues(strArr);
                    activity.binding.repeatCountPicker.setMinValue(1);
                    // The count maximum is set to 60 here for every type.
                    // ReminderValueChangeListener changes it to 52 or 12 only when the type picker
                    // itself changes.
                    activity.binding.repeatCountPicker.setMaxValue(60);
                    activity.binding.repeatCountPicker.setValue(activity.repeatDay);
                    activity.binding.repeatTypePicker.setOnValueChangedListener(new ReminderValueChangeListener(activity, strArr, 0));
                    activity.binding.repeatCountPicker.setOnValueChangedListener(new ReminderValueChangeListener(activity, strArr, 1));
                    // The arrow sits at 90 degrees while the panel is open and returns to 0 when
                    // it closes.
                    activity.binding.repeatArrow.setRotation(90.0f);
                } else {
                    activity.binding.repeatOptionsLayout.setVisibility(View.GONE);
                    activity.reminderSet = false;
                    activity.binding.repeatArrow.setRotation(0.0f);
                }
                break;

            default: {
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "set_reminder_button_save_click");
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                if (activity.plant != null) {
                    String id = activity.plant.getId();
                    // deleteNotificationChannel exists only from API 26 (O). Before rescheduling,
                    // it removes the channel whose id is the plant id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.deleteNotificationChannel(id);
                        }
                    }
                    // The model stores the 1-based repeatDate, while ReminderScheduler.schedule receives
                    // repeatDate - 1, for example 0 for the first repeat type.
                    PlantNotificationModel plantNotificationModel = new PlantNotificationModel(activity.plant.getId(), true, 0, ReminderScheduler.schedule(activity, System.currentTimeMillis(), activity.reminderHour, activity.reminderMinute, activity.repeatDay, activity.repeatDate - 1, activity.plant.getId()), activity.repeatDay, activity.repeatDate, activity.reminderHour, activity.reminderMinute);
                    StorePlantList storePlantList = new StorePlantList(activity);
                    ArrayList<PlantNotificationModel> notifications = storePlantList.getNotifications("reminders");
                    // Same merge as the add path in PlantsClickListener: replace this plant's
                    // type-0 entry if there is one, otherwise append it and save the whole list.
                    if (!notifications.isEmpty()) {
                        Iterator<PlantNotificationModel> it = notifications.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                notifications.add(plantNotificationModel);
                                new StorePlantList(activity).saveNotifications(notifications, "reminders");
                                break;
                            }
                            PlantNotificationModel next = it.next();
                            if (next.getType() == 0 && next.getPlantId().equals(activity.plant.getId())) {
                                new StorePlantList(activity).updateNotification(activity.plant.getId(), 0, plantNotificationModel, "reminders");
                                break;
                            }
                        }
                    } else {
                        notifications.add(plantNotificationModel);
                        new StorePlantList(activity).saveNotifications(notifications, "reminders");
                    }
                    // The event is posted only when a plant exists, but finish runs either way, so
                    // with no plant the save button just closes the screen.
                    EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
                }
                activity.finish();
                break;
            }
        }
    }
}
