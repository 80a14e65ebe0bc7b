// Stand-in for CameraX's impl Futures (CameraX not served): only the entry point an app callback
// calls with (source, completer); the source is handed on as the completer's result.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Futures {
    public static Object a(Object source, CallbackToFutureAdapter.Completer completer) {
        completer.set(source);
        return "transformVoidFuture [" + source + "]";
    }
}
