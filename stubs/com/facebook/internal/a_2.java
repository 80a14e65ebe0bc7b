// Adapter: obfuscated name com.facebook.internal.a_2 of facebook-core's AttributionIdentifiers (served, in
// the pom): c(context) -> AttributionIdentifiers.getAttributionIdentifiers(context).
package com.facebook.internal;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static AttributionIdentifiers c(Context context) {
        return AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
    }
}
