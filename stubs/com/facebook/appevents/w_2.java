// Adapter: obfuscated name com.facebook.appevents.w_2 of facebook-core's SessionEventsState (served, in the
// pom, final): w_2(attributionIdentifiers, anonymousAppDeviceGUID) builds the served state and holds it.
package com.facebook.appevents;

import com.facebook.internal.AttributionIdentifiers;

public final class w_2 {
    public final SessionEventsState state;

    public w_2(AttributionIdentifiers identifiers, String anonymousAppDeviceGUID) {
        state = new SessionEventsState(identifiers, anonymousAppDeviceGUID);
    }
}
