// Adapter: a renamed kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core) read from Java as a field.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    private Dispatchers() {}

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
