// Stands in for CameraView's engine logger.
package camera;

public class CameraController {
    public void log(int level, String message) {
    }
}
