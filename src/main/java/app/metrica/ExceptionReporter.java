/*
 * Contract for reporting an optional message together with an optional throwable.
 */
package app.metrica;

import androidx.annotation.Nullable;

public interface ExceptionReporter {
    void reportException(@Nullable String message, @Nullable Throwable throwable);
}
