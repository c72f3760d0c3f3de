// Stands in for Glide's EngineJob (build-scrambled name).
package com.bumptech.glide.load.engine;

public class s_2 {
    public s_2(resource.ResourceHolder a, resource.ResourceHolder b, resource.ResourceHolder c, resource.ResourceHolder d, t_2 listener, v_2 resourceListener, com.google.common.reflect.x_2 pool) {
    }
}
