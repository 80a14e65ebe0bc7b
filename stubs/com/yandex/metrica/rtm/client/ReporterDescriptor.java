// Stand-in for Yandex AppMetrica RTM's ReporterDescriptor (not served): the reporter's package and
// whether it runs in the main process.
package com.yandex.metrica.rtm.client;

public final class ReporterDescriptor {
    public final String reporterPackage;
    public final boolean isMainProcess;

    public ReporterDescriptor(String reporterPackage, boolean isMainProcess) {
        this.reporterPackage = reporterPackage;
        this.isMainProcess = isMainProcess;
    }
}
