/*
 * Runnable that evaluates a stored JavaScript string through the owner's field c. If the call
 * throws, it logs an error under the owner's field e as the tag, naming the ad unit and the device
 * API level.
 */
package app.webview;

import android.os.Build;
import android.util.Log;

import com.ironsource.sdk.b.b_2;

public final class WebViewJsInjector implements Runnable {
    public b_2 owner;
    public String script;
    public String adUnitName;

    public WebViewJsInjector(b_2 callback, String javaScript, String adUnitName) {
        this.owner = callback;
        this.script = javaScript;
        this.adUnitName = adUnitName;
    }

    @Override
    public void run() {
        try {
            // Passing null as the result callback means the script's return value is never
            // delivered.
            this.owner.c.evaluateJavascript(this.script, null);
        } catch (Throwable t) {
            // Any Throwable is caught and only logged, so a failed evaluation never escapes run().
            Log.e(this.owner.e, "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: " + this.adUnitName + "Android API level: " + Build.VERSION.SDK_INT);
        }
    }
}
