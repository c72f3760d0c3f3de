// Stands in for CameraView's PictureFormat.
package com.otaliastudios.cameraview.controls;

public enum PictureFormat {
    JPEG, DNG
}
