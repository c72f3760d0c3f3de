/*
 * Starts a one-time asynchronous Firestore read keyed by "blogs" with Source.DEFAULT and passes an
 * i built with 24 as the completion listener. loadBlogs returns before the read finishes, and
 * nothing in this method writes to the static blogList.
 */
package com.solnoto.plant.identifier.helper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.i;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import com.solnoto.plant.identifier.model.BlogModel;

import java.util.ArrayList;
import java.util.Locale;

public final class BlogLoader {
    public static ArrayList<BlogModel> blogList = new ArrayList<>();

    public static void loadBlogs() {
        Locale.getDefault().getLanguage();

        B_2 blogsCollection = FirebaseFirestore.b().a("blogs");
        Source source = Source.DEFAULT;

        // One-time read of the collection, from the cache or the server as the source says.
        Task task = blogsCollection.get(source);
        task.addOnCompleteListener(new i(24));
    }
}
