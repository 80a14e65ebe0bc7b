// Stand-in: obfuscated IronSource internal com.ironsource.environment.c.b_2 (not served): a(md) gives the
// meta data object to send for the "md" entry; the stand-in keeps it as it is (null stays null).
package com.ironsource.environment.c;

import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(JSONObject metaData) {
        return metaData;
    }
}
