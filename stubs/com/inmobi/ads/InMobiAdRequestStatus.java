// Stand-in: obfuscated InMobi SDK internal com.inmobi.ads.InMobiAdRequestStatus (InMobi is not served), with only the members the
// app's R8-merged dispatchers call. InMobi ads never load in this build, so no instance of it exists
// at run time and the type only names what the hooks receive.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
