// Stand-in: obfuscated IronSource internal com.ironsource.sdk.service.d_2 (not served): the SDK's init
// service; a(data) keeps the latest data it was given (there is no IronSource server in this build).
package com.ironsource.sdk.service;

import org.json.JSONObject;

public class d_2 {
    public volatile JSONObject data;

    public void a(JSONObject data) {
        this.data = data;
    }
}
