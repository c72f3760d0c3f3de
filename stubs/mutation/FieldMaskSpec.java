// Stands in for Cloud Firestore's FieldMask: the field paths a patch writes.
package mutation;

import java.util.Set;

public final class FieldMaskSpec {
    public final Set fields;

    public FieldMaskSpec(Set fields) {
        this.fields = fields;
    }
}
