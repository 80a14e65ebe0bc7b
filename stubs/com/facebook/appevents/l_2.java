// Adapter: obfuscated name com.facebook.appevents.l_2 of facebook-core's app events logger (served, in
// the pom): l_2(context) -> AppEventsLogger.newLogger(context), b(event, params) -> logEvent,
// static a(context) -> AppEventsLogger.getAnonymousAppDeviceGUID.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class l_2 {
    private final AppEventsLogger logger;

    public l_2(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void b(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }

    public static String a(Context context) {
        return AppEventsLogger.getAnonymousAppDeviceGUID(context);
    }
}
