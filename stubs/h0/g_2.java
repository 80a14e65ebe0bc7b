// Adapter: obfuscated name h0.g_2 -> served Lottie 5.2.0 utils.Utils; a(path, start, end, offset) =
// Utils.applyTrimPathIfNeeded. The field a is the per-thread scratch slot the app's code reads.
package h0;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class g_2 {
    /**
     * Gives null until set, while Lottie's own thread-local paths start as new Path objects.
     */
    public static final ThreadLocal<Path> a = new ThreadLocal<>();

    public static void a(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
