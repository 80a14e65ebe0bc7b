/*
 * Continuation base for restricted suspension: construction rejects any completion whose context
 * is not the exact EmptyCoroutineContext instance, and its own context is always empty.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuationImpl :
    BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        require(
            completion == null ||
                    completion.context === EmptyCoroutineContext
        ) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
