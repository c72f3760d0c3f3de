// Stands in for Cloud Firestore's SetOptions (shrunk name): a merge, b the field mask; c overwrites.
package com.google.firebase.firestore;

import mutation.FieldMaskSpec;

public final class F_2 {
    public static final F_2 c = new F_2(false, null);

    public final boolean a;
    public final FieldMaskSpec b;

    private F_2(boolean merge, FieldMaskSpec mask) {
        a = merge;
        b = mask;
    }
}
