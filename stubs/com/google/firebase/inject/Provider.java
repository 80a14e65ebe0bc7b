// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served), under the
// name app/heartbeat uses: gives a value on get().
package inject;

public interface ValueProvider<T> {
    T get();
}
