// Adapter: obfuscated name of kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core); field `b` is Dispatchers.IO
// (the survey notes read it as IO; the field's original meaning can't be checked from the code).
package ri;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    private o0_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
