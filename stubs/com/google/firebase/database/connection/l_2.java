// Stands in for the Realtime Database OutstandingListen (build-scrambled name): query b, tag d.
package com.google.firebase.database.connection;

public class l_2 {
    public final n_2 b;

    public final Long d;

    public l_2(camera.CameraCallbacks callbacks, n_2 query, Long tag, com.google.firebase.database.core.F_2 listener) { b = query; d = tag; }
}
