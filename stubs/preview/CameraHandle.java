// Stands in for CameraView's engine (its callbacks).
package preview;

public class CameraHandle {
    public camera.CameraCallbacks callbacks;
}
