// Stand-in for Mode of com.otaliastudios:cameraview.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE, VIDEO
}
