// Minimal stand-in for the insets roles (17-23) and the blog-list completion role (24) of
// src/main/java/com/google/firebase/concurrent/i.kt while that merged library file is left out of
// the build (pom.xml); it goes when i.kt compiles.
package com.google.firebase.concurrent;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.solnoto.plant.identifier.helper.BlogLoader;
import com.solnoto.plant.identifier.model.BlogModel;

import java.util.Collections;

public class i implements OnApplyWindowInsetsListener, OnCompleteListener<Object> {
    public final int a;

    public i(int a) {
        this.a = a;
    }

    // Selectors 17 to 23 pad only the top edge by the system bars and return the insets unconsumed.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        if (a >= 17 && a <= 23) {
            view.setPadding(0, windowInsets.getInsets(7).top, 0, 0);
        }
        return windowInsets;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful() || !(task.getResult() instanceof QuerySnapshot)) {
            return;
        }
        for (QueryDocumentSnapshot document : (QuerySnapshot) task.getResult()) {
            BlogLoader.blogList.add(new BlogModel(document.getString("id"), true, document.getString("category"),
                    document.getString("imageURL"), document.getString("title"), document.getString("content"),
                    document.getString("minutes")));
        }
        Collections.reverse(BlogLoader.blogList);
    }
}
