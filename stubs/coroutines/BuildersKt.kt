// Adapter: a renamed kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core) used from Java; `launch(scope, ctx, block,
// mask)` is launch$default, handing on to CoroutineScope.launch.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object BuildersKt {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        ri.f_2.b(scope, context, block, mask)
}
