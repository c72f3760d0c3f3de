// Stands in for Pangle's download response body (build-scrambled names): length, stream, close.
package com.bytedance.sdk.component.mk.GG;

public class kr {
    public long GG() {
        return 0;
    }

    public java.io.InputStream wPM() {
        return null;
    }

    public void close() {
    }
}
