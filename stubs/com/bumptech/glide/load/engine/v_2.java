// Stands in for Glide's EngineResource.ResourceListener (build-scrambled name).
package com.bumptech.glide.load.engine;

public class v_2 {
}
