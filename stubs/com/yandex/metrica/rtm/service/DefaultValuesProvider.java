// Stand-in for Yandex AppMetrica RTM's DefaultValuesProvider (not served): the app implements it without
// members.
package com.yandex.metrica.rtm.service;

public interface DefaultValuesProvider {
}
