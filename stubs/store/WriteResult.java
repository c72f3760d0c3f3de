// Stand-in for Firestore's LocalDocumentsResult, a library internal that only AdCallbackHandler's merged library roles name.
package store;

import java.util.Map;

public class WriteResult {
    public final int batchId;
    public final Map documents;

    private WriteResult(int batchId, Map documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static WriteResult of(int batchId, Map documents) {
        return new WriteResult(batchId, documents);
    }
}
