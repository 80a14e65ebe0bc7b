/*
 * Memberless DefaultValuesProvider that EventReporter hands to the RTM EventToReporterProxy.
 */
package app.metrica;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

public final class DefaultValuesProviderImpl implements DefaultValuesProvider {
}
