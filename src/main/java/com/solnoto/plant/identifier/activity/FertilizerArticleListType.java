/*
 * Subclasses Gson's TypeToken so the generic type ArrayList<FertilizerArticle> survives erasure,
 * letting Gson build that list from JSON.
 */
package com.solnoto.plant.identifier.activity;

import com.google.gson.reflect.TypeToken;
import com.solnoto.plant.identifier.model.FertilizerArticle;

import java.util.ArrayList;

class FertilizerArticleListType extends TypeToken<ArrayList<FertilizerArticle>> {
    public FertilizerArticleListType() {
    }
}
