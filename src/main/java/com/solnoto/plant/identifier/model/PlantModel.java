/*
 * Holds either a plant identification result or a plant disease diagnosis, with every value stored
 * as a string. The 20-argument constructor fills the care fields, such as description, genus,
 * watering and light. The 19-argument constructor fills the disease fields, such as symptoms,
 * causes and treatment. Both set id, image path, plant name and errorMessage. Fields the chosen
 * constructor does not set stay null. The no-argument constructor delegates to the care
 * constructor with empty strings, and setters then fill in the id, name, image path and index.
 */
package com.solnoto.plant.identifier.model;

import java.io.Serializable;

public class PlantModel implements Serializable {
    String id;
    String imageFilePath;
    String plantName;
    String diseaseName;

    /**
     * Fills the plant-care fields, while diseaseName, every disease field, message and plantIndex
     * stay null. Every parameter is a String, so arguments passed in the wrong order still compile
     * and are stored under the wrong field.
     */
    public PlantModel(String id, String imageFilePath, String plantName, String description, String careInstructions, String genus, String family, String scientificName, String commonNames, String waterNeed, String lightNeed, String soilType, String fertilizing, String temperature, String humidity, String pests, String propagation, String isPoisonousForHuman, String isPetSafe, String errorMessage) {
        this.id = id;
        this.imageFilePath = imageFilePath;
        this.plantName = plantName;
        this.description = description;
        this.careInstructions = careInstructions;
        this.genus = genus;
        this.family = family;
        this.scientificName = scientificName;
        this.commonNames = commonNames;
        this.waterNeed = waterNeed;
        this.lightNeed = lightNeed;
        this.soilType = soilType;
        this.fertilizing = fertilizing;
        this.temperature = temperature;
        this.humidity = humidity;
        this.pests = pests;
        this.propagation = propagation;
        this.isPoisonousForHuman = isPoisonousForHuman;
        this.isPetSafe = isPetSafe;
        this.errorMessage = errorMessage;
    }

    /**
     * Disease fields are set only by the 19-argument constructor and have no setters, so they are
     * null on objects built any other way.
     */
    String symptoms;
    String causes;
    String stage;
    String impact;
    String speedOfSpread;
    String duration;
    String environmentalFactors;
    String crossContaminationRisk;
    String treatmentOptions;
    String prevention;
    String alternativeSolutions;
    String monitoringRecommendations;
    String prognosis;
    /**
     * Both constructors set this field, unlike message, which only the disease constructor sets.
     */
    String errorMessage;
    String message;
    /**
     * Only the 20-argument constructor sets this field, even though it is declared here among the
     * disease fields.
     */
    String description;

    public String getAlternativeSolutions() {
        return this.alternativeSolutions;
    }

    public String getCareInstructions() {
        return this.careInstructions;
    }

    public String getCauses() {
        return this.causes;
    }

    public String getCommonNames() {
        return this.commonNames;
    }

    public String getCrossContaminationRisk() {
        return this.crossContaminationRisk;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDiseaseName() {
        return this.diseaseName;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getEnvironmentalFactors() {
        return this.environmentalFactors;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getFamily() {
        return this.family;
    }

    public String getFertilizing() {
        return this.fertilizing;
    }

    public String getGenus() {
        return this.genus;
    }

    public String getHumidity() {
        return this.humidity;
    }

    /**
     * getId and getPlantId read the same id field, and setId and setPlantId both write it.
     */
    public String getId() {
        return this.id;
    }

    public String getImageFilePath() {
        return this.imageFilePath;
    }

    public String getImpact() {
        return this.impact;
    }

    public String getIsPetSafe() {
        return this.isPetSafe;
    }

    public String getIsPoisonousForHuman() {
        return this.isPoisonousForHuman;
    }

    public String getLightNeed() {
        return this.lightNeed;
    }

    /**
     * Null unless the 19-argument constructor supplied it.
     */
    public String getMessage() {
        return this.message;
    }

    public String getMonitoringRecommendations() {
        return this.monitoringRecommendations;
    }

    public String getPests() {
        return this.pests;
    }

    public String getPlantName() {
        return this.plantName;
    }

    public String getPrevention() {
        return this.prevention;
    }

    public String getPrognosis() {
        return this.prognosis;
    }

    public String getPropagation() {
        return this.propagation;
    }

    public String getScientificName() {
        return this.scientificName;
    }

    public String getSoilType() {
        return this.soilType;
    }

    public String getSpeedOfSpread() {
        return this.speedOfSpread;
    }

    public String getStage() {
        return this.stage;
    }

    public String getSymptoms() {
        return this.symptoms;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public String getTreatmentOptions() {
        return this.treatmentOptions;
    }

    public String getWaterNeed() {
        return this.waterNeed;
    }

    public void setId(String str) {
        this.id = str;
    }

    /** An identification reply fills the plant field by field; the text fields start empty. */
    public PlantModel() {
        // With twenty empty strings, the care fields and errorMessage become "", but the disease
        // fields, diseaseName and message stay null, so callers reading them must handle null.
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * No constructor takes this value; only setPlantIndex assigns it, so it is null until that
     * call.
     */
    String plantIndex;

    public String getPlantId() {
        return this.id;
    }

    public void setPlantId(String plantId) {
        this.id = plantId;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getPlantIndex() {
        return this.plantIndex;
    }

    public void setPlantIndex(String plantIndex) {
        this.plantIndex = plantIndex;
    }

    /**
     * Care fields are set only by the 20-argument constructor and are read through getters, with
     * no setters.
     */
    String careInstructions;
    String genus;
    String family;
    String scientificName;
    String commonNames;
    String waterNeed;
    String lightNeed;
    String soilType;
    String fertilizing;
    String temperature;
    String humidity;
    String pests;
    String propagation;
    String isPoisonousForHuman;
    String isPetSafe;

    /**
     * Fills the diagnosis fields, while the care fields from description through isPetSafe, and
     * plantIndex, stay null. The two overloads differ only in parameter count (19 here, 20 in the
     * other) and all parameters are Strings, so giving both the same count would make them clash.
     */
    public PlantModel(String id, String imagePath, String plantName, String diseaseName, String symptoms, String causes, String stage, String impact, String speedOfSpread, String duration, String environmentalFactors,
                      String crossContaminationRisk, String treatmentOptions, String prevention, String alternativeSolutions, String monitoringRecommendations,
                      String prognosis, String errorMessage, String message) {
        this.id = id;
        this.imageFilePath = imagePath;
        this.plantName = plantName;
        this.diseaseName = diseaseName;
        this.symptoms = symptoms;
        this.causes = causes;
        this.stage = stage;
        this.impact = impact;
        this.speedOfSpread = speedOfSpread;
        this.duration = duration;
        this.environmentalFactors = environmentalFactors;
        this.crossContaminationRisk = crossContaminationRisk;
        this.treatmentOptions = treatmentOptions;
        this.prevention = prevention;
        this.alternativeSolutions = alternativeSolutions;
        this.monitoringRecommendations = monitoringRecommendations;
        this.prognosis = prognosis;
        this.errorMessage = errorMessage;
        this.message = message;
    }

}
