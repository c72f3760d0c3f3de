// Stand-in for Firestore's PatchMutation, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

public class PatchWrite {
    public final h_2 key;
    public final m_2 value;
    public final UpdateMask mask;
    public final WriteCondition condition;

    /**
     * Takes no field transforms, unlike Firestore's PatchMutation.
     */
    public PatchWrite(h_2 key, m_2 value, UpdateMask mask, WriteCondition condition) {
        this.key = key;
        this.value = value;
        this.mask = mask;
        this.condition = condition;
    }
}
