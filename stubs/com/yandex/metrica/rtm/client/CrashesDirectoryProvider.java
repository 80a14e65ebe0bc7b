// Stand-in for Yandex AppMetrica RTM's CrashesDirectoryProvider (not served): the app implements it
// without members.
package com.yandex.metrica.rtm.client;

public interface CrashesDirectoryProvider {
}
