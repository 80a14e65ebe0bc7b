// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served), under the
// name a merged lambda class implements: gives a value on get().
package inject;

public interface InstanceProvider<T> {
    T get();
}
