// Stand-in: obfuscated Firebase components' RestrictedComponentContainer (e9.v_2; firebase is not
// served): a = get an instance, c = the set of all instances, d = a provider of an instance.
package e9;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface v_2 extends d_2 {
    <T> T a(Class<T> type);

    <T> Set<T> c(Class<T> type);

    <T> Provider<T> d(Class<T> type);
}
