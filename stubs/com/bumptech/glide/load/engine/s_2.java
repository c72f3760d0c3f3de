// Stands in for Glide's EngineJob (build-scrambled name).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class s_2 {
    public s_2(GlideExecutor a, GlideExecutor b, GlideExecutor c, GlideExecutor d, t_2 listener, v_2 resourceListener, com.google.common.reflect.x_2 pool) {
    }
}
