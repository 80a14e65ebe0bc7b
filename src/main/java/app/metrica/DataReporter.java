/*
 * Contract for components that accept a Bundle of data to report.
 */
package app.metrica;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface DataReporter {
    void reportData(@NonNull Bundle bundle);
}
