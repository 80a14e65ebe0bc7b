// Stand-in for Yandex AppMetrica RTM's ExceptionProcessor (not served): there is no crash server in this
// build; reported exceptions go to logcat (tag "AppMetricaRtm").
package com.yandex.metrica.rtm.client;

import android.content.Context;
import android.util.Log;

public final class ExceptionProcessor {
    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
    }

    public void onException(String message, Throwable throwable) {
        Log.e("AppMetricaRtm", String.valueOf(message), throwable);
    }
}
