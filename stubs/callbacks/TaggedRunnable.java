// Stands in for Cloud Firestore's client write task (tag 25) under the merged name the code uses: applies
// each write to the client's in-memory store, then completes the source.
package callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.o_2;
import com.google.firebase.firestore.model.n_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mutation.PatchWrite;
import mutation.SetWrite;

public final class TaggedRunnable implements Runnable {
    public final o_2 client;
    public final int tag;
    public final List writes;
    public final TaskCompletionSource source;

    public TaggedRunnable(o_2 client, int tag, List writes, TaskCompletionSource source) {
        this.client = client;
        this.tag = tag;
        this.writes = writes;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        for (Object item : writes) {
            SetWrite write = (SetWrite) item;
            n_2 path = write.key.a;
            DocumentReference document = client.firestore
                    .collection(String.join("/", path.a.subList(0, path.a.size() - 1)))
                    .document(path.a.get(path.a.size() - 1));
            Map<String, Object> fields = new LinkedHashMap<>();
            if (write instanceof PatchWrite) {
                Map<String, Object> old = document.get().getResult().getData();
                if (old != null) {
                    fields.putAll(old);
                }
            }
            fields.putAll(write.value.a);
            document.set(fields);
        }
        // Completes the source as soon as the set calls are issued and does not wait on their
        // tasks, unlike Firestore, whose write task completes only once the backend acknowledges.
        source.setResult(null);
    }
}
