/*
 * Continuation base that stores a coroutine context and lazily wraps itself with that context's
 * interceptor, caching the wrapper. releaseIntercepted() hands a cached wrapper back to the
 * interceptor and marks the slot as completed.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, coroutineContext: CoroutineContext?) : super(
        completion
    ) {
        _context = coroutineContext
    }

    /**
     * Throws when the stored context is null, as after the one-argument constructor receives a
     * null completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    // Wraps this continuation with the context's interceptor once and caches the result
    fun intercepted(): Continuation<Any?> {
        return intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this)
            ?: this).also {
            intercepted = it
        }
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this came from the interceptor, so only that one is
        // released.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns CompletedContinuation instead of wrapping again.
        this.intercepted = CompletedContinuation
    }
}
