// Stand-in for CameraX's impl CameraRepository (CameraX not served): only the entry point an app
// callback calls. There are no cameras to release, so the completer is completed at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public static Object a(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
