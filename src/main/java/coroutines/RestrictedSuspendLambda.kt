/*
 * Restricted-suspension lambda base that records its arity. While completion is null, toString
 * renders the lambda through Reflection; otherwise it uses the continuation's text.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class RestrictedSuspendLambda :
    RestrictedContinuationImpl, FunctionBase<Any?> {
    final override val arity: Int

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * Builds with a null completion, so toString takes the Reflection branch.
     */
    constructor(arity: Int) : super(null) {
        this.arity = arity
    }

    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
