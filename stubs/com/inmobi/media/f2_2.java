// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.f2_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.media;

import android.os.Handler;

public class f2_2 {
    public static void c(String key, boolean flag) {
    }

    public static class b_2 {
        public static void a(d2_2 target, Handler handler, b_2 callback) {
        }
    }
}
