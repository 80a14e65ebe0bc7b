// Stand-in: obfuscated InMobi SDK internal com.inmobi.ads.controllers.b_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(b_2 controller, com.inmobi.ads.AdMetaInfo info) {
    }
}
