/*
 * Holds one blog article's fields and builds the category list shown to readers from the shared
 * BlogLoader.blogList. getBlogCategories reads only that static list and none of this instance's
 * fields, so any instance gives the same result, even one made with the empty constructor. The
 * class is Serializable, so a whole instance can travel through Java serialization.
 */
package com.solnoto.plant.identifier.model;

import android.util.Log;

import com.solnoto.plant.identifier.helper.BlogLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlogModel implements Serializable {
    public String id;
    public Boolean isPremium;
    public String category;
    public String imageURL;
    public String title;
    public String content;
    public String minutes;

    public BlogModel() {
    }

    /**
     * Keeps each distinct category in first-seen order, appends "All", then reverses the list so
     * "All" comes first. Example: categories A, B, A, C give [A, B, C], then [A, B, C, All], then
     * [All, C, B, A].
     */
    public List<String> getBlogCategories() {
        List<String> categories = new ArrayList<>();

        if (BlogLoader.blogList == null) {
            Log.e("BlogModel", "blogsList is null. Ensure it is initialized correctly.");
            // A null list yields an empty result with no "All", while an empty list yields [All].
            return categories;
        }

        Log.i("BlogModel", "Total blogs available: " + BlogLoader.blogList.size());

        for (BlogModel blog : BlogLoader.blogList) {
            Log.d("BlogModel", "Blog ID: " + blog.getId() + ", Category: " + blog.getCategory());
            if (!categories.contains(blog.getCategory())) {
                categories.add(blog.getCategory());
            }
        }
        categories.add("All"); // Add "All" category at the end
        Collections.reverse(categories);
        Log.i("BlogModel", "Categories extracted: " + categories);
        return categories;
    }

    public String getCategory() {
        return this.category;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getMinutes() {
        return this.minutes;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public BlogModel(String id, Boolean isPremium, String category, String imageURL, String title, String content, String minutes) {
        this.id = id;
        this.isPremium = isPremium;
        this.category = category;
        this.imageURL = imageURL;
        this.title = title;
        this.content = content;
        this.minutes = minutes;
    }
}
