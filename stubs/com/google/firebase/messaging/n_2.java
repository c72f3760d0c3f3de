// Stands in for the Messaging payload encoder (build-scrambled name); writes nothing.
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;

import payloads.Payload;

public class n_2 {
    public static final n_2 a = new n_2();

    public void encode(Payload payload, OutputStream stream) throws IOException {
    }
}
