// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that invokes [block] with [receiver] on its first resumption
 * and passes the result through on the second.
 */
class CoroutineRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {

    private var label = 0

    /**
     * The first resumption runs block, whose return may be a suspension marker. The second passes
     * block's result through. Any later resumption throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failed start before block runs.
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
