// Stand-in for CameraX's Camera2CameraControl (CameraX not served): only the entry points the
// app's merged callbacks call. There is no camera device, so each request is completed at once
// and the enabled flag is kept.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    private boolean active;

    public static void a(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static Object e(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "setCaptureRequestOptions";
    }

    public static void g(Camera2CameraControl control, boolean active) {
        control.active = active;
    }

    public static Object h(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "addCaptureRequestOptions";
    }
}
