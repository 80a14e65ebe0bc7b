// Stand-in for CameraX's ImageCaptureException (CameraX not served).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * CameraX's exception also carries an error code, which this one lacks.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
