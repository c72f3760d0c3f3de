// Stand-in for FrameProcessor of com.otaliastudios:cameraview: receives preview frames.
package com.otaliastudios.cameraview.frame;

import frames.CameraFrame;

public interface FrameProcessor {
    void process(CameraFrame frame);
}
