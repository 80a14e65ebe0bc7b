// Stand-in for Yandex AppMetrica RTM's EventToReporterProxy (not served): there is no metrics server in
// this build; each reported bundle goes to logcat (tag "AppMetricaRtm") on the given executor.
package com.yandex.metrica.rtm.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

import java.util.concurrent.Executor;

public final class EventToReporterProxy {
    private final Executor executor;

    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context, Executor executor,
            DefaultValuesProvider defaultValuesProvider) {
        this.executor = executor;
    }

    public void reportData(Bundle bundle) {
        executor.execute(() -> Log.d("AppMetricaRtm", "data " + bundle));
    }
}
