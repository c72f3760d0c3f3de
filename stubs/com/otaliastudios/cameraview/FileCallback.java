// Stand-in for FileCallback of com.otaliastudios:cameraview.
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
