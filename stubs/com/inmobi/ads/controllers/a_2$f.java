// Stand-in: obfuscated InMobi SDK internal com.inmobi.ads.controllers.a_2$f (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 controller) {
    }
}
