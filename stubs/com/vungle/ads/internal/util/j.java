// Stands in for Vungle object-stream factory (build-scrambled name): a plain ObjectInputStream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class j {
    public static ObjectInputStream a(InputStream inputStream) {
        try {
            return inputStream == null ? null : new ObjectInputStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }
}
