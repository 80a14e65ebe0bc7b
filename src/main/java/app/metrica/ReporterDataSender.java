/*
 * Constructs an RTM DataSender from a new ServiceReporter and a ReporterDescriptor built from the
 * given package name and main-process flag.
 */
package app.metrica;

import androidx.annotation.NonNull;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

import app.metrica.c;
import app.metrica.j_2;

public final class ReporterDataSender implements c {
    /**
     * Any failure during construction propagates, because the constructor declares throws
     * Throwable.
     */
    public ReporterDataSender(@NonNull j_2 reporter, @NonNull String reporterPackage, boolean isMainProcess) throws Throwable {
        new DataSender(new ServiceReporter(), new ReporterDescriptor(reporterPackage, isMainProcess));
    }
}
