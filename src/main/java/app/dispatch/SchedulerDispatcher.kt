/*
 * Adapts a TaskScheduler into a coroutine dispatcher: dispatch hands blocks to the scheduler, and
 * yields pass tailDispatch set to true. The scheduler doubles as the Executor and is closed along
 * with the dispatcher.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : ExecutorCoroutineDispatcher() {
    var scheduler = TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
    override val executor: java.util.concurrent.Executor get() = scheduler
    override fun close(): Unit = scheduler.close()

    /**
     * Final, so subclasses such as DefaultDispatcher cannot change how blocks reach the scheduler.
     */
    final override fun dispatch(context: CoroutineContext, block: Runnable): Unit = scheduler.dispatch(block)

    final override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        scheduler.dispatch(block, tailDispatch = true)
}
