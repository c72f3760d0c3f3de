// Stands in for Cloud Firestore's PatchMutation: the masked fields of value written over the document's.
package mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

import java.util.List;

public final class PatchWrite extends SetWrite {
    public final FieldMaskSpec mask;

    public PatchWrite(h_2 key, m_2 value, FieldMaskSpec mask, WriteCondition condition, List transforms) {
        super(key, value, condition, transforms);
        this.mask = mask;
    }
}
