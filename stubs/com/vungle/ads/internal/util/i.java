// Stands in for Vungle object-stream provider interface (build-scrambled name).
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface i {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
