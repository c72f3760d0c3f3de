/*
 * Supplies the runtime ArrayList<PlantModel> type that getPlant passes to Gson for its lookup.
 */
package com.solnoto.plant.identifier.helper;

import com.google.gson.reflect.TypeToken;
import com.solnoto.plant.identifier.model.PlantModel;

import java.util.ArrayList;

class PlantLookupTypeToken extends TypeToken<ArrayList<PlantModel>> {
}
