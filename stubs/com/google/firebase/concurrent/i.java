// Minimal version of the blog-list completion role (kind 24) of the merged class
// src/main/java/com/google/firebase/concurrent/i.kt, while that file is still left out of the build:
// remove this file when i.kt compiles.
package com.google.firebase.concurrent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.solnoto.plant.identifier.helper.BlogLoader;
import com.solnoto.plant.identifier.model.BlogModel;

import java.util.Collections;

public final class i implements OnCompleteListener<Object> {
    private final int kind;

    public i(int kind) {
        this.kind = kind;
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
