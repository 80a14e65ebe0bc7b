// Stand-in for kotlinx-coroutines' internal CoroutineScheduler (not public API), named TaskScheduler by the copied
// SchedulerDispatcher in app.dispatch: two thread pools named after the scheduler, corePoolSize threads for CPU tasks
// and up to maxPoolSize threads for blocking ones (task mode 1); idle threads end after idleWorkerKeepAliveNs. Each
// block runs wrapped in the copied RunnableTask, which calls its context's afterTask().
package app.dispatch

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TaskScheduler(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String
) : Executor, Closeable {
    private val workers = AtomicInteger()
    private val threads = ThreadFactory { runnable ->
        Thread(runnable, "$schedulerName-worker-${workers.incrementAndGet()}").apply { isDaemon = true }
    }
    /**
     * This stub runs two separate pools, while kotlinx-coroutines runs both kinds of task on one
     * shared set of workers, with at most corePoolSize doing CPU tasks and maxPoolSize in all.
     */
    private val cpuPool = pool(corePoolSize, idleWorkerKeepAliveNs)
    private val blockingPool = pool(maxPoolSize, idleWorkerKeepAliveNs)

    private fun pool(size: Int, keepAliveNs: Long) =
        ThreadPoolExecutor(size, size, keepAliveNs, TimeUnit.NANOSECONDS, LinkedBlockingQueue(), threads).apply {
            allowCoreThreadTimeOut(true)
        }

    // Both pools take tasks in order, so a tail dispatch needs nothing more than a plain one.
    fun dispatch(
        block: Runnable,
        taskContext: TaskContext = ActivityRetainedComponentImpl.NON_BLOCKING_CONTEXT,
        tailDispatch: Boolean = false
    ) {
        val task = block as? Task2 ?: RunnableTask(block, System.nanoTime(), taskContext)
        (if (task.taskContext.taskMode == 1) blockingPool else cpuPool).execute(task)
    }

    override fun execute(command: Runnable) = dispatch(command)

    override fun close() {
        cpuPool.shutdown()
        blockingPool.shutdown()
    }
}
