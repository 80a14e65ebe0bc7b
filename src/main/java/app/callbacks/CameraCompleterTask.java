/*
 * Wraps a Camera2CameraControl and a future completer in a Runnable, so that one of two static
 * calls on the control can run later on whatever executor receives the task.
 */
package app.callbacks;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterTask implements Runnable {
    public final int type;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCompleterTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int type) {
        this.type = type;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    public final void run() {
        // Type 0 goes to c. Every other value falls through to a, not just 1.
        switch (this.type) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.a(this.control, this.completer);
                return;
        }
    }
}
