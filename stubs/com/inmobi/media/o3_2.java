// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.o3_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class o3_2 {
    public static boolean a(o3_2 target, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(o3_2 target, View view, MotionEvent event) {
        return false;
    }

    public static boolean c(o3_2 target, View view, MotionEvent event) {
        return false;
    }

    public static boolean d(o3_2 target, View view, MotionEvent event) {
        return false;
    }
}
