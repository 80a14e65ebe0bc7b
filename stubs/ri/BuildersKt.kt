// Adapter: a renamed kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core) used from Java; `b` is launch$default,
// handing on to CoroutineScope.launch.
package ri

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object BuildersKt {
    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        f_2.b(scope, context, block, mask)
}
