// Stands in for Cloud Firestore's FieldTransform: the field it applies to.
package mutation;

import com.google.firebase.firestore.model.k_2;

public final class TransformSpec {
    public final k_2 fieldPath;

    public TransformSpec(k_2 fieldPath) {
        this.fieldPath = fieldPath;
    }
}
