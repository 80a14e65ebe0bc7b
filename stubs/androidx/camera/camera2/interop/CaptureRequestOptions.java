// Stand-in for CameraX's CaptureRequestOptions (CameraX not served): only the Builder entry point
// an app callback calls; it copies the matched option's id into the builder and goes on matching.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

import java.util.ArrayList;
import java.util.List;

public final class CaptureRequestOptions {
    public static final class Builder {
        private final List<String> optionIds = new ArrayList<>();

        public static boolean a(Builder builder, Config config, Config.Option option) {
            builder.optionIds.add(option.getId());
            return true;
        }
    }
}
