// Stand-in for Yandex AppMetrica RTM's DataSender (not served): pairs a service reporter with its
// descriptor.
package com.yandex.metrica.rtm.client;

public final class DataSender {
    public final IServiceReporter serviceReporter;
    public final ReporterDescriptor descriptor;

    public DataSender(IServiceReporter serviceReporter, ReporterDescriptor descriptor) {
        this.serviceReporter = serviceReporter;
        this.descriptor = descriptor;
    }
}
