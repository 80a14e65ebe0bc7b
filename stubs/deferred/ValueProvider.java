// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served), as the
// deferred-value handler receives it: gives the value on get().
package deferred;

public interface ValueProvider<T> {
    T get();
}
