/*
 * Keeps the PlantModel element type at runtime so getPlants gets real PlantModel objects from
 * Gson.
 */
package com.solnoto.plant.identifier.helper;

import com.google.gson.reflect.TypeToken;
import com.solnoto.plant.identifier.model.PlantModel;

import java.util.ArrayList;

class PlantListTypeToken extends TypeToken<ArrayList<PlantModel>> {
}
