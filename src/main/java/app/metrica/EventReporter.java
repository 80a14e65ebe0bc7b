/*
 * Forwards data bundles to an RTM EventToReporterProxy. The proxy is built once in the constructor
 * from the given context and executor, with new crash-directory and default-values providers.
 */
package app.metrica;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.metrica.rtm.service.EventToReporterProxy;

import java.util.concurrent.Executor;

import app.metrica.h_2;
import app.metrica.i_2;

public final class EventReporter implements DataReporter {

    @NonNull
    public final EventToReporterProxy eventProxy;

    public EventReporter(@NonNull h_2 reporter, @NonNull Context context, @NonNull Executor executor, @NonNull i_2 provider) {
        EventToReporterProxy proxy = new EventToReporterProxy(new CrashesDirectoryProviderImpl(), context, executor, new DefaultValuesProviderImpl());
        this.eventProxy = proxy;
    }

    @Override
    public final void reportData(@NonNull Bundle bundle) {
        // Any Throwable from the proxy, errors included, is caught and dropped, so reporting never
        // passes a failure back to the caller.
        try {
            this.eventProxy.reportData(bundle);
        } catch (Throwable ignored) {
        }
    }
}
