// Stand-in for kotlin-stdlib's internal CompletedContinuation marker, which the copied coroutines/ContinuationImpl stores
// once its intercepted continuation is released: it must never be used again.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
