/*
 * Provides the process-wide default dispatcher: a SchedulerDispatcher sized from
 * ActivityRetainedComponentImpl's pool constants, whose scheduler BlockingDispatcher also uses. A
 * parallelism request at or above CORE_POOL_SIZE returns this same object, and smaller ones get a
 * limited view from the base class. Closing always throws, so no caller can shut the shared pool
 * down.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.checkParallelism

object DefaultDispatcher : SchedulerDispatcher(
    corePoolSize = ActivityRetainedComponentImpl.CORE_POOL_SIZE,
    maxPoolSize = ActivityRetainedComponentImpl.MAX_POOL_SIZE,
    idleWorkerKeepAliveNs = ActivityRetainedComponentImpl.IDLE_WORKER_KEEP_ALIVE_NS,
    schedulerName = ActivityRetainedComponentImpl.SCHEDULER_NAME
) {
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return if (parallelism >= ActivityRetainedComponentImpl.CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
    }

    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
