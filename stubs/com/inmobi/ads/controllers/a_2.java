// Stand-in: obfuscated InMobi SDK internal com.inmobi.ads.controllers.a_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void a(a_2 controller, com.inmobi.media.bb ad) {
    }

    public static void b(a_2 controller, com.inmobi.media.w9_2 view) {
    }

    public static void d(a_2 controller) {
    }
}
