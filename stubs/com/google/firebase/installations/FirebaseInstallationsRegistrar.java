// Stand-in for Firebase's FirebaseInstallationsRegistrar (firebase-installations is not served):
// a(container) is its installations component factory. There is no Firebase installations service in this
// build, so it refuses (UnsupportedOperationException); nothing in the app registers the component.
package com.google.firebase.installations;

import e9.d_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(d_2 container) {
        throw new UnsupportedOperationException("Firebase installations are not part of this build");
    }
}
