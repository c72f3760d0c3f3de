// Stand-in for Firestore's MutationBatch, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;

import java.util.HashSet;

public class BatchRecord {
    public int id;
    public final HashSet<h_2> keys = new HashSet<>();

    public HashSet<h_2> keys() {
        return keys;
    }

    /**
     * Returns the mask unchanged and leaves the document alone, unlike Firestore, which applies
     * each mutation.
     */
    public UpdateMask applyLocally(l_2 document, UpdateMask changedFields) {
        return changedFields;
    }
}
