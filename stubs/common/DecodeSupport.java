// Stands in for CameraView's CameraUtils logger.
package common;

public class DecodeSupport {
    public static final Logger LOG = new Logger();
}
