// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.p6_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.media;

import android.view.View;

public class p6_2 {
    public static void a(p6_2 target, View view) {
    }
}
