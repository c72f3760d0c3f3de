// Stands in for Glide's HardwareConfigState (build-scrambled name): the hardware-bitmaps switch.
package com.bumptech.glide.load.resource.bitmap;

public class v_2 {
    public static final v_2 INSTANCE = new v_2();

    public final java.util.concurrent.atomic.AtomicBoolean d = new java.util.concurrent.atomic.AtomicBoolean();

    public static v_2 a() { return INSTANCE; }
}
