/*
 * Tests of watering reminders. Saving a reminder schedules alarms and updates an open
 * PlantsMainActivity. An alarm's intent passed to AlarmReceiver posts a notification titled with
 * the plant name. The plant screen's today button removes the earliest stored reminder time.
 * savedPlant stores a plant under MY_PLANTS_KEY, plantScreen opens it as a saved plant coming from
 * MyPlantsFragment, and saveReminder taps save on the reminder screen with its default settings.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solnoto.plant.identifier.helper.AlarmReceiver;
import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlantReminderTest {
    static PlantModel savedPlant() {
        // Only the id "p1" and a few name fields are filled; the reminder screen shows "Monstera
        // deliciosa" from this model.
        PlantModel plant = new PlantModel("p1", "", "Monstera deliciosa", "", "", "Monstera", "Araceae", "",
                "", "", "", "", "", "", "", "", "", "", "", "");
        new StorePlantList(RuntimeEnvironment.getApplication()).addPlant(plant, StorePlantList.MY_PLANTS_KEY);
        return plant;
    }

    static PlantsMainActivity plantScreen(PlantModel plant) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlantsMainActivity.class)
                .putExtra("plant", plant).putExtra("my_plant", true).putExtra("isFrom", "MyPlantsFragment");
        return Robolectric.buildActivity(PlantsMainActivity.class, intent).setup().get();
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static void saveReminder(PlantModel plant) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlantReminderActivity.class).putExtra("plant", plant);
        PlantReminderActivity screen = Robolectric.buildActivity(PlantReminderActivity.class, intent).setup().get();
        assertEquals("Monstera deliciosa", screen.binding.remPlantName.getText().toString());
        // The tap saves with the screen's defaults, which the first test shows give ten scheduled
        // alarms and the text "Watering every 1 Week".
        screen.binding.remReminder.performClick();
    }

    @Test
    public void savingReminderSchedulesAlarmsAndShowsItOnPlantScreen() {
        PlantModel plant = savedPlant();
        // The plant screen is built before the reminder is saved, so its reminder text must update
        // for a reminder saved afterwards.
        PlantsMainActivity screen = plantScreen(plant);
        saveReminder(plant);
        assertEquals(10, alarms().getScheduledAlarms().size());
        assertEquals("Watering every 1 Week", screen.binding.reminderText.getText().toString());
    }

    @Test
    public void firedAlarmPostsWateringNotification() {
        PlantModel plant = savedPlant();
        saveReminder(plant);
        // The PendingIntent of the next scheduled alarm carries the intent the receiver gets;
        // onReceive is called with it directly rather than waiting for the alarm time.
        Intent alarm = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Monstera deliciosa: time to water", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void skipDropsTheEarliestReminderTime() {
        PlantModel plant = savedPlant();
        long now = ShadowSystem.currentTimeMillis(); // the clock DateUtils.isToday reads
        StorePlantList store = new StorePlantList(RuntimeEnvironment.getApplication());
        // The times are stored out of order: 86_400_000 ms is one day, so the first is 604,800,000
        // ms ahead and the second is now. This shows that skip removes the earliest time, now, and
        // not simply the first entry.
        store.saveNotifications(new ArrayList<>(Arrays.asList(new PlantNotificationModel("p1", true, 0,
                new ArrayList<>(Arrays.asList(now + 86_400_000L * 7, now)), 1, 2, 19, 0))), StorePlantList.REMINDERS);
        PlantsMainActivity screen = plantScreen(plant);
        // The today button is visible because one stored time falls on the current day.
        assertEquals(View.VISIBLE, screen.binding.reminderTodayButton.getVisibility());
        screen.binding.reminderTodayButton.performClick();
        List<Long> left = store.getNotification("p1", 0, StorePlantList.REMINDERS).getMilisList();
        assertEquals(Arrays.asList(now + 86_400_000L * 7), left);
        // One time remains after the skip, so the reminder text stays shown.
        assertTrue(screen.binding.reminderText.getVisibility() == View.VISIBLE);
    }
}
