/*
 * Dispatches coroutines as blocking tasks onto DefaultDispatcher's scheduler, so blocking and
 * default work share one thread pool. The yield path passes true for the final flag, while plain
 * dispatch passes false. A limitedParallelism request at or above MAX_POOL_SIZE returns this
 * dispatcher itself, because the pool is created with that maximum.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.checkParallelism

object BlockingDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) =
        DefaultDispatcher.scheduler.dispatch(block, ActivityRetainedComponentImpl.BLOCKING_CONTEXT, false)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        DefaultDispatcher.scheduler.dispatch(block, ActivityRetainedComponentImpl.BLOCKING_CONTEXT, true)

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return if (parallelism >= ActivityRetainedComponentImpl.MAX_POOL_SIZE) this
        else super.limitedParallelism(parallelism)
    }
}
