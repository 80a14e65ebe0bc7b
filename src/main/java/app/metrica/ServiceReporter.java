/*
 * Memberless IServiceReporter that ReporterDataSender passes to the RTM DataSender.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporter implements IServiceReporter {
}
