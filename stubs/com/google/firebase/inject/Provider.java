// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served), as the copied
// heartbeat code (app/heartbeat) and the component container e9.v_2 use it: gives a value on get().
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
