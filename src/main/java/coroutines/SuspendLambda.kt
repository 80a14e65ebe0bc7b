/*
 * Suspend-lambda base on the interceptable continuation that records its arity. While completion
 * is null, toString renders the lambda through Reflection; otherwise it uses the continuation's
 * text.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda :
    ContinuationImpl, FunctionBase<Any?> {
    final override val arity: Int

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * A null completion here also leaves the context null.
     */
    constructor(arity: Int) : super(null) {
        this.arity = arity
    }

    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
