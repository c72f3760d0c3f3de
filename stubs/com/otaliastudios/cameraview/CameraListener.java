// Stand-in for CameraListener of com.otaliastudios:cameraview: the capture callback.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
