// Stand-in for kotlin-stdlib's internal kotlin.coroutines.jvm.internal.BaseContinuationImpl (internal, so it can't be
// extended from here), the base of the copied coroutines/* classes: it keeps the completion and lets subclasses release
// their intercepted continuation.
package coroutines

import kotlin.coroutines.Continuation

/**
 * Unlike kotlin-stdlib's class, there is no resumeWith here to drive invokeSuspend.
 */
abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    protected open fun releaseIntercepted() {
    }
}
