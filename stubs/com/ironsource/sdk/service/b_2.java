// Stand-in: obfuscated IronSource internal com.ironsource.sdk.service.b_2 (not served): a(context) collects
// the app data the SDK's init service receives; here the package name.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(Context context) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("appPackageName", context.getPackageName());
        return data;
    }
}
