// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.k0_2$c (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.media;

public class k0_2$c {
    public static void a(k0_2 target, byte value) {
    }
}
