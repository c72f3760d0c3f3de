// Stands in for Pangle's download response (build-scrambled names): success, body, close.
package com.bytedance.sdk.component.mk.GG;

public class ot {
    public boolean cjd() {
        return false;
    }

    public kr mA() {
        return null;
    }

    public void close() {
    }
}
