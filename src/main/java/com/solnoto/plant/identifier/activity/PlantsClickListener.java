/*
 * Click handler for PlantsMainActivity, with four behaviours chosen by mode. Mode 0 goes back.
 * Mode 1 stores the current plant in "my_plants", creates or replaces its type-0 entry in the
 * "reminders" list, and turns the add button into a disabled label. Mode 2 logs an event, sets
 * nextAction to 101 and calls openNextScreen. Every other mode drops the plant's earliest reminder
 * time and posts a "reminderPlant" EventBus message. Modes 1 and 3 share the "reminders" store
 * with ReminderClickListener, which merges entries the same way.
 */
package com.solnoto.plant.identifier.activity;

import app.ads.AdManager;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.HapticFeedback;
import com.solnoto.plant.identifier.helper.ReminderScheduler;
import org.greenrobot.eventbus.EventBus;
import util.TokenUtils;

import android.os.Bundle;
import android.view.View;

import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.MessageEventModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PlantsClickListener implements View.OnClickListener {
    public final int mode;
    public final PlantsMainActivity activity;

    public PlantsClickListener(PlantsMainActivity plantsMainActivity, int i) {
        this.mode = i;
        this.activity = plantsMainActivity;
    }

    @Override
    public final void onClick(View view) {
        PlantsMainActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                activity.onBackPressed();
                break;
            }
            case 1: {
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "result_add_click");
                TokenUtils.logInfo("EVENT => result_add_click");
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                HapticFeedback.onAction(activity);
                // With no plant loaded, nothing is stored and the button keeps its state, although
                // the analytics event, counter, disableViewBriefly and haptic call have already
                // run.
                if (activity.plant != null) {
                    // Default reminder for a newly added plant: 19:00, with repeat values 1 and 2
                    // stored in the model. ReminderScheduler.schedule receives 1 and 1, one less
                    // than the stored 2, matching the repeatDate - 1 convention in
                    // ReminderClickListener. The scheduler's result goes into the model.
                    PlantNotificationModel plantNotificationModel = new PlantNotificationModel(activity.plant.getId(), true, 0, ReminderScheduler.schedule(activity, System.currentTimeMillis(), 19, 0, 1, 1, activity.plant.getId()), 1, 2, 19, 0);
                    StorePlantList storePlantList = new StorePlantList(activity);
                    ArrayList<PlantNotificationModel> notifications = storePlantList.getNotifications("reminders");
                    if (!notifications.isEmpty()) {
                        // The loop ends in one of two ways. If a type-0 entry for this plant is
                        // found, it is replaced through updateNotification. If the iterator runs
                        // out, the new model is appended and the whole list is saved. So no second
                        // type-0 entry is appended when one already exists.
                        Iterator<PlantNotificationModel> it = notifications.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                PlantNotificationModel next = it.next();
                                if (next.getType() == 0 && next.getPlantId().equals(activity.plant.getId())) {
                                    new StorePlantList(activity).updateNotification(activity.plant.getId(), 0, plantNotificationModel, "reminders");
                                    break;
                                }
                            } else {
                                notifications.add(plantNotificationModel);
                                new StorePlantList(activity).saveNotifications(notifications, "reminders");
                                break;
                            }
                        }
                    } else {
                        // An empty store skips the search and saves a one-element list.
                        notifications.add(plantNotificationModel);
                        new StorePlantList(activity).saveNotifications(notifications, "reminders");
                    }
                    // The plant is added to "my_plants" after whichever reminder branch ran.
                    new StorePlantList(activity).addPlant(activity.plant, "my_plants");
                    // Restyling and disabling the button keeps a second tap from adding the same
                    // plant again on this screen.
                    activity.binding.addButton.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(activity, R.color.green_light2));
                    activity.binding.addButton.setTextColor(activity.getColor(R.color.cpb_green));
                    activity.binding.addButton.setText(activity.getString(R.string.myPlant));
                    activity.binding.addButton.setEnabled(false);
                    activity.binding.addButton.setClickable(false);
                }
                break;
            }
            case 2: {
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                MyApplication.instance.logAnalyticsEvent(new Bundle(), "plant_detail_reminder");
                TokenUtils.logInfo("EVENT => plant_detail_reminder");
                // openNextScreen reads nextAction, so it must be set to 101 before the call.
                activity.nextAction = 101;
                activity.openNextScreen();
                break;
            }
            default: {
                AdManager.getInstance().loadAttempts++;
                MyApplication.instance.getClass();
                MyApplication.disableViewBriefly(view);
                HapticFeedback.onAction(activity);
                activity.binding.reminderTodayButton.setVisibility(View.INVISIBLE);
                activity.binding.skippedLabel.setVisibility(View.VISIBLE);
                activity.binding.skippedView.setVisibility(View.VISIBLE);
                StorePlantList storePlantList2 = new StorePlantList(activity);
                // This path requires a non-null plant and an existing type-0 reminder for it;
                // otherwise getId or getMilisList throws NullPointerException.
                PlantNotificationModel notification = storePlantList2.getNotification(activity.plant.getId(), 0, "reminders");
                List<Long> milisList = notification.getMilisList();
                // Removes the earliest time. For example, [1700, 900, 1200] has its minimum 900 at
                // index 1, leaving [1700, 1200]. The Long passed selects remove(Object), so the
                // value is removed, not a position. An empty list makes Collections.min throw
                // NoSuchElementException.
                milisList.remove(milisList.get(milisList.indexOf(Collections.min(milisList))));
                notification.setMilisList(milisList);
                new StorePlantList(activity).updateNotification(notification.getPlantId(), 0, notification, "reminders");
                // Posted after the store update, so subscribers that reload "reminders" no longer
                // see the skipped time.
                EventBus.getDefault().post(new MessageEventModel("reminderPlant"));
                break;
            }
        }
    }
}
