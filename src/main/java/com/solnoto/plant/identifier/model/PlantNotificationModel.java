/*
 * Stores one plant's reminder settings: an on/off flag, a time of day, a type, repeat day and date
 * values, and a list of millisecond values.
 */
package com.solnoto.plant.identifier.model;

import java.io.Serializable;
import java.util.List;

public class PlantNotificationModel implements Serializable {
    String plantId;
    boolean isNotificationOn;
    int reminderHour;
    int reminderMinute;
    int type;
    int repeatDay;
    int repeatDate;
    List<Long> milisList;

    /**
     * Parameter order differs from field order: type and milisList come before repeatDay and
     * repeatDate, and hour and minute come last. The five int parameters can be swapped without
     * any compile error.
     */
    public PlantNotificationModel(String plantId, boolean isNotificationOn, int type, List<Long> milisList, int repeatDay, int repeatDate, int reminderHour, int reminderMinute) {
        this.plantId = plantId;
        this.isNotificationOn = isNotificationOn;
        this.type = type;
        this.milisList = milisList;
        this.repeatDay = repeatDay;
        this.repeatDate = repeatDate;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }

    public List<Long> getMilisList() {
        return this.milisList;
    }

    public String getPlantId() {
        return this.plantId;
    }

    public int getReminderHour() {
        return this.reminderHour;
    }

    public int getReminderMinute() {
        return this.reminderMinute;
    }

    public int getRepeatDate() {
        return this.repeatDate;
    }

    public int getRepeatDay() {
        return this.repeatDay;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Like the constructor, this stores the caller's list itself, so later changes to that list
     * show through getMilisList.
     */
    public void setMilisList(List<Long> list) {
        this.milisList = list;
    }
}
