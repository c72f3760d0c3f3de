// Stands in for Glide's EngineJobListener (build-scrambled name).
package com.bumptech.glide.load.engine;

public class t_2 {
}
