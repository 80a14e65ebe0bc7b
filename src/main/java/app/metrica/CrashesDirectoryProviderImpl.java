/*
 * Declares no members of its own and is passed wherever the RTM client needs a
 * CrashesDirectoryProvider.
 */
package app.metrica;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirectoryProviderImpl implements CrashesDirectoryProvider {
}
