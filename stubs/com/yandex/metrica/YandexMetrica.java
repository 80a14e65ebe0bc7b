// Stand-in for Yandex AppMetrica's YandexMetrica (not served): there is no metrics server in this build;
// events reported after activate go to logcat (tag "YandexMetrica"), like the SDK's own log; events before
// activate are refused as the SDK does (it throws).
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    /**
     * Does nothing; the SDK registers activity callbacks here to track sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config == null) {
            throw new IllegalStateException("AppMetrica is not activated: call YandexMetrica.activate first");
        }
        Log.d("YandexMetrica", "event " + eventName + " " + attributes);
    }
}
