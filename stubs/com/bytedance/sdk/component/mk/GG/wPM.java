// Stands in for Pangle's download-call callback (build-scrambled names).
package com.bytedance.sdk.component.mk.GG;

public interface wPM {
    void GG(mk_2 call, java.io.IOException error);

    void GG(mk_2 call, ot response);
}
