/*
 * Passes reported messages and throwables to an RTM ExceptionProcessor created for the given
 * context with a new crash-directory provider.
 */
package app.metrica;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

import app.metrica.h_2;

public final class ExceptionProcessorReporter implements ExceptionReporter {

    @NonNull
    public final ExceptionProcessor exceptionProcessor;

    /**
     * The constructor declares throws Throwable, so callers must handle a failure to create the
     * processor.
     */
    public ExceptionProcessorReporter(@NonNull h_2 reporter, @NonNull Context context) throws Throwable {
        ExceptionProcessor processor = new ExceptionProcessor(context, new CrashesDirectoryProviderImpl());
        this.exceptionProcessor = processor;
    }

    @Override
    public final void reportException(@Nullable String message, @Nullable Throwable throwable) {
        // Failures inside the processor are caught and dropped, so reporting one exception cannot
        // raise another.
        try {
            this.exceptionProcessor.onException(message, throwable);
        } catch (Throwable ignored) {
        }
    }
}
