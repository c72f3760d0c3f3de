package com.solnoto.plant.identifier.helper;

import androidx.lifecycle.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.reflect.x_2;
import com.google.firebase.concurrent.i;
import com.google.firebase.firestore.A_2;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.Query$LimitType;
import com.google.firebase.firestore.core.m_2;
import com.google.firebase.firestore.core.o_2;
import com.google.firebase.firestore.core.v_2;

import com.solnoto.plant.identifier.model.BlogModel;

import java.util.ArrayList;
import java.util.Locale;

import executors.TaskExecutors;

/**
 * Starts a one-time read of the "blogs" Firestore collection. Completion is handled asynchronously
 * by the listener added at the end.
 */
public final class BlogLoader {
    public static ArrayList<BlogModel> blogList = new ArrayList<>();

    public static void loadBlogs() {
        Locale.getDefault().getLanguage();

        B_2 blogsCollection = FirebaseFirestore.b().a("blogs");
        Source source = Source.DEFAULT;

        v_2 query = blogsCollection.a;
        // A limit-to-last query with no ordering fails here before any read is started.
        if (query.h.equals(Query$LimitType.LIMIT_TO_LAST) && query.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }

        // Reads the collection from the local cache only, otherwise through a one-time listener
        Task task;
        if (source == Source.CACHE) {
            x_2 clientProvider = blogsCollection.b.i;
            Task cacheTask;
            synchronized (clientProvider) {
                clientProvider.n();
                o_2 client = (o_2) clientProvider.c;
                synchronized (client.d.a) {}
                m_2 cacheQuery = new m_2(client, blogsCollection.a);
                cacheTask = client.d.a(cacheQuery);
            }
            task = cacheTask.continueWith(TaskExecutors.executor, new com.google.firebase.firestore.o_2(blogsCollection));
        } else {
            // The returned task completes through the first source. The second one only receives
            // what registering the listener returns.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource<>();
            g_2 options = new g_2(2);
            options.a = true;
            options.b = true;
            options.c = true;
            taskCompletionSource2.setResult(blogsCollection.b(TaskExecutors.executor, options, new A_2(taskCompletionSource, taskCompletionSource2, source)));
            task = taskCompletionSource.getTask();
        }
        task.addOnCompleteListener(new i(24));
    }
}
