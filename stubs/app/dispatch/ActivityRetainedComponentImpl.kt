// Stand-in for kotlinx-coroutines' internal scheduler settings (pool sizes, keep-alive, name and the two task
// contexts), which the copied code in app.dispatch names ActivityRetainedComponentImpl: an obfuscation name clash with
// the app's Hilt component app.di.ActivityRetainedComponentImpl, not a reference to it. Sizes follow the documented
// Dispatchers.Default (CPU cores, at least 2) and Dispatchers.IO (64 or the cores, whichever is larger) limits.
package app.dispatch

import java.util.concurrent.TimeUnit

object ActivityRetainedComponentImpl {
    /**
     * These values are fixed here, while kotlinx-coroutines reads them from
     * kotlinx.coroutines.scheduler system properties and uses such defaults only when none are
     * set.
     */
    val CORE_POOL_SIZE: Int = maxOf(2, Runtime.getRuntime().availableProcessors())
    val MAX_POOL_SIZE: Int = maxOf(64, CORE_POOL_SIZE)
    val IDLE_WORKER_KEEP_ALIVE_NS: Long = TimeUnit.SECONDS.toNanos(60)
    const val SCHEDULER_NAME: String = "DefaultDispatcher"

    val NON_BLOCKING_CONTEXT: TaskContext = Mode(0)
    val BLOCKING_CONTEXT: TaskContext = Mode(1)

    private class Mode(override val taskMode: Int) : TaskContext {
        override fun afterTask() {}

        override fun toString(): String = if (taskMode == 1) "Blocking" else "Non-blocking"
    }
}
