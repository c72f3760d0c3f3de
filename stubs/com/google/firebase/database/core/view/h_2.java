// Stands in for the Realtime Database's QueryParams (shrunk name): f the default parameters.
package com.google.firebase.database.core.view;

public final class h_2 {
    public static final h_2 f = new h_2();

    private h_2() {
    }
}
