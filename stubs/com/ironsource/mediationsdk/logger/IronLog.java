// Stand-in for IronSource's IronLog (IronSource is not served): log categories writing to logcat.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, INTERNAL, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NETWORK, NATIVE, EVENT;

    public void error(String message) {
        Log.e("IronSource", name() + ": " + message);
    }
}
