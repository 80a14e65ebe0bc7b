// Stand-in: obfuscated InMobi SDK internal com.inmobi.ads.controllers.e_2 (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and these hooks are never reached; they do nothing.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void l(e_2 controller, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    public static void r(e_2 controller, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    public static void n(e_2 controller, com.inmobi.ads.banner.a_2 banner) {
    }

    public static void v(e_2 controller, com.inmobi.media.bb ad) {
    }

    public static void w(e_2 controller) {
    }

    public static void p(e_2 controller) {
    }
}
