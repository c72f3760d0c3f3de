package com.solnoto.plant.identifier.helper;

import static org.junit.Assert.assertEquals;

import com.solnoto.plant.identifier.model.PlantModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StorePlantListTest {
    @Test
    public void addedPlantIsReadBackFromItsList() {
        StorePlantList store = new StorePlantList(RuntimeEnvironment.getApplication());
        assertEquals(0, store.getPlants(StorePlantList.MY_PLANTS_KEY).size());
        store.addPlant(new PlantModel("7", "/img.jpg", "Monstera", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""),
                StorePlantList.MY_PLANTS_KEY);
        ArrayList<PlantModel> plants = new ArrayList<>();
        for (Object o : store.getPlants(StorePlantList.MY_PLANTS_KEY)) plants.add((PlantModel) o);
        assertEquals("Monstera", plants.get(0).getPlantName());
    }
}
