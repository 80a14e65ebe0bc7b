// Stand-in: obfuscated IronSource internal com.ironsource.sdk.b.b_2 (not served): the owner of an ad
// unit's web view: c = the web view, e = its log tag.
package com.ironsource.sdk.b;

import android.webkit.WebView;

public class b_2 {
    public WebView c;
    public String e = "IronSourceWebView";
}
