// Adapter: obfuscated name of kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core); `b` is launch$default
// (mask bit 1: no context given, bit 2: default start), handing on to CoroutineScope.launch.
package ri

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object f_2 {
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, block = block)
    }
}
