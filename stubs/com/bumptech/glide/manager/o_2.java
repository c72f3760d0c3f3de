// Stands in for Cloud Firestore's UserData.ParseContext, under the shrunk name the code uses: a the
// accumulator, b the field path, c whether inside an array, d the parse kind.
package com.bumptech.glide.manager;

import com.google.common.reflect.x_2;
import com.google.firebase.firestore.model.k_2;

public final class o_2 {
    public final x_2 a;
    public final k_2 b;
    public final boolean c;
    public final int d;

    public o_2(x_2 accumulator, k_2 path, boolean arrayElement, int kind) {
        a = accumulator;
        b = path;
        c = arrayElement;
        d = kind;
    }
}
