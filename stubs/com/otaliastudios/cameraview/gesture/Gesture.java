// Stands in for CameraView's Gesture.
package com.otaliastudios.cameraview.gesture;

public enum Gesture {
    /**
     * Only TAP here; the library's Gesture also has PINCH, LONG_TAP and the scroll gestures.
     */
    TAP
}
