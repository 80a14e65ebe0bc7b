// Stand-in: obfuscated Firebase datatransport logging x4.a_2 (firebase is not served): formatted lines to
// logcat.
package x4;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "TransportRuntime";

    public static void e(String format, Object arg) {
        Log.i(TAG, String.format(format, arg));
    }

    public static void a(String tag, String format, Object arg) {
        Log.d(TAG + "." + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(TAG + "." + tag, message, error);
    }
}
