/*
 * Camera frame processor that re-encodes each NV21 frame's bytes as a full-frame JPEG at quality
 * 100, then decodes that JPEG into a Bitmap. process only forwards to the static convertYuvFrame.
 */
package app.feedback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

import frames.CameraFrame;

public final class ImageConverter implements com.otaliastudios.cameraview.frame.FrameProcessor {

    @Override
    public void process(CameraFrame frame) {
        convertYuvFrame(frame);
    }

    /**
     * Only NV21 frames whose data is a byte array are converted. Any other frame is
     * ignored.
     */
    public static void convertYuvFrame(CameraFrame frame) {
        frame.checkValid();
        frame.checkValid();
        // Both the format and the data class must match, so NV21 data held in any other container
        // type is skipped.
        if (frame.format == ImageFormat.NV21 && frame.dataClass == byte[].class) {
            frame.checkValid();
            byte[] array = (byte[]) frame.data;
            frame.checkValid();
            int imageFormat = frame.format;
            frame.checkValid();
            int imageWidth = frame.size.width;
            frame.checkValid();
            int imageHeight = frame.size.height;
            // Null strides let YuvImage use the default row strides for the given format and
            // width.
            YuvImage yuvImage = new YuvImage(array, imageFormat, imageWidth, imageHeight, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            frame.checkValid();
            int cropWidth = frame.size.width;
            frame.checkValid();
            int cropHeight = frame.size.height;
            // The crop rectangle spans the whole frame, for example Rect(0, 0, 640, 480) for a
            // 640x480 frame. 100 is the highest JPEG quality.
            yuvImage.compressToJpeg(new Rect(0, 0, cropWidth, cropHeight), 100, baos);
            byte[] jpegByteArray = baos.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length);
            bitmap.toString();

        }
    }
}
