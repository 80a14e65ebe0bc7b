// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components, not served): only its
// handler type is used, called with the provider once the value is available.
package deferred;

public interface DeferredValue<T> {
    interface Handler<T> {
        void onAvailable(ValueProvider<T> provider);
    }
}
