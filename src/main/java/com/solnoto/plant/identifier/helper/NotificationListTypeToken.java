/*
 * Captures ArrayList<PlantNotificationModel> as a runtime type so Gson can rebuild notification
 * lists despite type erasure.
 */
package com.solnoto.plant.identifier.helper;

import com.google.gson.reflect.TypeToken;
import com.solnoto.plant.identifier.model.PlantNotificationModel;

import java.util.ArrayList;

class NotificationListTypeToken extends TypeToken<ArrayList<PlantNotificationModel>> {
}
