// Stand-in for androidx.webkit's WebMessagePortImpl under the merged name the app uses: a message
// port, c holding the WebView's boundary port.
package com.google.firebase.firestore;

public class K_2 {
    public final int kind;
    public Object c;

    public K_2(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Firestore's settings of a context, under the same merged name (read only by merged library code). */
    public K_2(android.content.Context context) {
        this.kind = 0;
    }
}
