// Stands in for CameraView's CameraException and its reason code.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public final int reason;

    public CameraException(int reason) { this.reason = reason; }

    public int getReason() { return reason; }
}
