// Stand-in for Firestore's LocalStore, a library internal that only AdCallbackHandler's merged library roles name.
package store;

import com.google.firebase.k_2;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import common.OverlayStore;
import writes.BatchRecord;

public class DocumentStore {
    public RemoteCache remoteCache = new RemoteCache();
    public DocumentViews documentViews = new DocumentViews();
    public PendingWrites pendingWrites = new PendingWrites();
    public OverlayStore overlays = new OverlayStore();

    public static class RemoteCache {
        public HashMap readAll(Set keys) {
            return new HashMap();
        }
    }

    public static class PendingWrites {
        private int nextId;

        public BatchRecord addBatch(k_2 time, List baseWrites, List writes) {
            BatchRecord batch = new BatchRecord();
            batch.id = nextId++;
            return batch;
        }
    }
}
