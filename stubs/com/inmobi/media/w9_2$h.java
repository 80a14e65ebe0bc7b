// Stand-in: obfuscated InMobi SDK internal com.inmobi.media.w9_2$h (InMobi is not served): the button
// handler of a JavaScript dialog shown for an ad's web view; the positive button confirms the script's
// JsResult, any other button cancels it.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class w9_2$h {
    public static void c(JsResult result, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
