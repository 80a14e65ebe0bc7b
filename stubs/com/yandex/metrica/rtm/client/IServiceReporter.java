// Stand-in for Yandex AppMetrica RTM's IServiceReporter (not served): the app implements it without
// members.
package com.yandex.metrica.rtm.client;

public interface IServiceReporter {
}
