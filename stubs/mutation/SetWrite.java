// Stands in for Cloud Firestore's SetMutation: the document's fields replaced by value.
package mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

import java.util.List;

public class SetWrite {
    public final h_2 key;
    public final m_2 value;
    public final WriteCondition condition;
    public final List transforms;

    public SetWrite(h_2 key, m_2 value, WriteCondition condition, List transforms) {
        this.key = key;
        this.value = value;
        this.condition = condition;
        this.transforms = transforms;
    }
}
