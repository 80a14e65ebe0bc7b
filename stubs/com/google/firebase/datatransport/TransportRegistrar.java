// Stand-in for Firebase's TransportRegistrar (firebase-datatransport is not served): a(container) is its
// transport-factory component factory. No Firebase transport runs in this build, so it refuses
// (UnsupportedOperationException); nothing in the app registers the component.
package com.google.firebase.datatransport;

import e9.d_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(d_2 container) {
        throw new UnsupportedOperationException("Firebase data transport is not part of this build");
    }
}
