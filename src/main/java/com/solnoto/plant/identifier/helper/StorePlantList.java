/*
 * Persists plant lists, notification lists, a counter and on/off flags in SharedPreferences. Each
 * value lives in a private preferences file named by the filename argument, under a key with that
 * same name. Lists are stored as whole Gson JSON strings, so every change reads, modifies and
 * rewrites the full list.
 */
package com.solnoto.plant.identifier.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solnoto.plant.identifier.model.PlantModel;
import com.solnoto.plant.identifier.model.PlantNotificationModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class StorePlantList {
    /**
     * Each name is used both as a preferences file name and as the key inside that file.
     */
    public static final String IDENTIFIED_PLANTS_KEY = "identified_plants";
    public static final String MY_PLANTS_KEY = "my_plants";
    public static final String REMINDERS = "reminders";

    Context context;
    public StorePlantList(Context context) {
        this.context=context;
    }
    /**
     * A missing key yields a null string, and Gson returns null for it, so callers get an empty
     * list rather than null. Malformed JSON throws from fromJson.
     */
    public ArrayList<PlantModel> getPlants(String filename){
        SharedPreferences prefs = context.getSharedPreferences(filename, 0);
        Gson gson=new Gson();
        String json = prefs.getString(filename, null);

        Type type = new PlantListTypeToken().getType();
        //null check
        if(gson.fromJson(json, type)==null){
            return new ArrayList<>();
        }

        ArrayList<PlantModel> list = gson.fromJson(json, type);

        return list;
    }

    /**
     * There is no duplicate check. Adding a plant whose id is already stored gives two entries,
     * and deletePlant would then remove both.
     */
    public void addPlant(PlantModel plant, String filename) {

        //get old plants
        ArrayList plants = getPlants(filename);
        if (plants != null) {
            //add plant to list
            plants.add(plant);

        } else {
            plants =new ArrayList<PlantModel>();
            //add plant to list
            plants.add(plant);
        }
        //save new list
        savePlants(plants, filename);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an immediate getPlants already sees the new list.
     */
    public void savePlants(ArrayList<PlantModel> plants, String filename) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences(filename, 0).edit();

        Gson gson = new Gson();
        String json = gson.toJson(plants);
        editor.putString(filename, json);

        // apply changes
        editor.apply();
    }

    /**
     * Starts from 0 when the counter is absent, so the first call stores 1. commit() writes
     * synchronously.
     */
    public void saveOpenCount(String filename) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(filename, 0);

        int openApp = sharedPreferences.getInt(filename, 0);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(filename, openApp + 1);
        editor.commit();
    }

    /**
     * Removes every plant whose id equals plantId. When nothing is stored, plants stays null and
     * Gson writes the string "null", which getPlants later reads back as an empty list.
     */
    public void deletePlant(String plantId,String filename) {
        SharedPreferences editor =
                context.getSharedPreferences(filename, 0);

        Gson gsonDel=new Gson();

        String json = editor.getString(filename, null);

        Type type = new PlantDeleteTypeToken().getType();

        ArrayList<PlantModel> plants = gsonDel.fromJson(json, type);

        if (plants != null) {
            android.util.Log.d("size", String.valueOf(plants.size()));
            plants.removeIf(plant -> Objects.equals(plant.getId(), plantId));
        }
        //save new list
        savePlants(plants, filename);
    }

    /**
     * Returns the first plant with a matching id, or null when there is no match or nothing is
     * stored.
     */
    public PlantModel getPlant(String plantId, String filename) {
        SharedPreferences editor =
                context.getSharedPreferences(filename, 0);

        Gson gsonDel=new Gson();

        String json = editor.getString(filename, null);

        Type type = new PlantLookupTypeToken().getType();

        ArrayList<PlantModel> plants = gsonDel.fromJson(json, type);

        if (plants != null) {
            for (PlantModel plant : plants){
                if (Objects.equals(plant.getId(), plantId)){
                    return plant;
                }
            }
        }
        return null;
    }

    /**
     * An unset flag reads as true. AlarmReceiver calls this with "notification".
     */
    public boolean getReminder(String filename) {
        SharedPreferences prefs = context.getSharedPreferences(filename, 0);

        return prefs.getBoolean(filename, true);

    }
    /**
     * Replaces only the first entry matching both plant id and type, keeping its position. With no
     * match, the list is saved back unchanged.
     */
    public void updateNotification(String id,int type,PlantNotificationModel newNotification, String filename) {
        ArrayList<PlantNotificationModel> notifications = getNotifications(filename);
        if (notifications != null) {
            for (PlantNotificationModel notification :notifications){
                if (notification.getPlantId().equals(id) && notification.getType()==type){
                    int index = notifications.indexOf(notification);
                    notifications.set(index,newNotification);
                    break;
                }
            }
        }
        //save new list
        saveNotifications(notifications, filename);
    }

    /**
     * Matching on type as well lets one plant hold a separate entry per reminder type.
     */
    public PlantNotificationModel getNotification(String id,int type, String filename) {
        ArrayList<PlantNotificationModel> notifications = getNotifications(filename);
        if (notifications != null) {
            for (PlantNotificationModel notification :notifications){
                if (Objects.equals(notification.getPlantId(), id) && notification.getType()==type){
                    return notification;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Like getReminder, an unset haptic flag reads as true.
     */
    public boolean getHaptic(String filename) {
        SharedPreferences prefs = context.getSharedPreferences(filename, 0);

        return prefs.getBoolean(filename, true);

    }

    /**
     * Same null handling as getPlants: a missing key gives a new empty list.
     */
    public ArrayList<PlantNotificationModel> getNotifications(String filename) {
        SharedPreferences prefs = context.getSharedPreferences(filename, 0);
        Gson gson = new Gson();
        String json = prefs.getString(filename, null);

        Type type = new NotificationListTypeToken().getType();
        //null check
        if (gson.fromJson(json, type) == null) {
            return new ArrayList<>();
        }

        ArrayList<PlantNotificationModel> list = gson.fromJson(json, type);

        return list;
    }
    /**
     * Overwrites whatever was stored under filename with the whole list as one JSON string.
     */
    public void saveNotifications(ArrayList<PlantNotificationModel> notifications, String filename) {

        SharedPreferences.Editor editor =
                context.getSharedPreferences(filename, 0).edit();

        Gson gson = new Gson();
        String json = gson.toJson(notifications);
        editor.putString(filename, json);

        // apply changes
        editor.apply();
    }
}
