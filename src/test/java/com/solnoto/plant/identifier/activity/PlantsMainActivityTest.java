/*
 * Checks that tapping add on PlantsMainActivity for an identified plant does four things. It
 * stores the plant under "my_plants" and stores a reminder with times under "reminders". It
 * schedules alarms and leaves the add button disabled.
 */
package com.solnoto.plant.identifier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.solnoto.plant.identifier.helper.StorePlantList;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlantsMainActivityTest {

    @Test
    public void addingToMyPlantsStoresThePlantAndItsReminder() {
        PlantModel plant = new PlantModel();
        plant.setPlantId("plant-0001");
        plant.setPlantName("Monstera deliciosa");
        // The intent has no component; buildActivity targets PlantsMainActivity with it.
        Intent intent = new Intent().putExtra("plant", plant).putExtra("isFrom", "IdentifyFragment");
        PlantsMainActivity activity = Robolectric.buildActivity(PlantsMainActivity.class, intent).setup().get();

        activity.binding.addPlantButton.performClick();

        // A new StorePlantList over the activity's context reads back what the click stored, so
        // the check does not depend on the activity's own instance.
        StorePlantList store = new StorePlantList(activity);
        assertEquals("plant-0001", ((PlantModel) store.getPlants("my_plants").get(0)).getId());
        // The reminder is looked up by the same plant id the plant was set with.
        PlantNotificationModel reminder = store.getNotification("plant-0001", 0, "reminders");
        assertFalse(reminder.getMilisList().isEmpty());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(activity.binding.addPlantButton.isEnabled());
    }
}
