// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.j1_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.media;

public class j1_2 {
    public static void b(j1_2 target) {
    }

    public static void d(j1_2 target) {
    }
}
