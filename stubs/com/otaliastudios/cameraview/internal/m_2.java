// Stands in for CameraView's WorkerHandler.get(name) (build-scrambled name): a handler on a named thread.
package com.otaliastudios.cameraview.internal;

public class m_2 {
    public final android.os.Handler c;

    public m_2(android.os.Handler handler) { c = handler; }

    /**
     * A new thread each call; the library reuses the live handler kept per name.
     */
    public static m_2 a(String name) { android.os.HandlerThread t = new android.os.HandlerThread(name); t.start(); return new m_2(new android.os.Handler(t.getLooper())); }
}
