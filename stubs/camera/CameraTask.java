// Stands in for a CameraView dispatch task.
package camera;

public class CameraTask implements Runnable {
    public CameraTask(CameraCallbacks callbacks, int kind, byte flag) {
    }

    public void run() {
    }
}
