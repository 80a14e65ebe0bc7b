// Adapter: obfuscated name of kotlinx.coroutines.internal.MainDispatcherLoader: field `a` is its dispatcher, i.e.
// Dispatchers.Main (kotlinx-coroutines-android).
package wi;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    private n_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
