// Stand-in for Firestore's Mutation, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;

import java.util.ArrayList;
import java.util.List;

public class WriteOp {
    public h_2 key;
    public List<TransformEntry> transforms = new ArrayList<>();

    /**
     * Ignores the document and returns a keyless empty op whenever the mask is non-null, unlike
     * Firestore.
     */
    public static WriteOp overlayFor(l_2 document, UpdateMask mask) {
        return mask == null ? null : new WriteOp();
    }
}
