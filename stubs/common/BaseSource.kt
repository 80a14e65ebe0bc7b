// Adapter: obfuscated name common.BaseSource (the base of the copied app.dispatch.IoDispatcher, kotlinx-coroutines'
// IO scheduler) -> served kotlinx-coroutines 1.7.3 ExecutorCoroutineDispatcher, handing every block on to the served
// Dispatchers.IO; like Dispatchers.IO it cannot be closed.
package common

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

open class BaseSource : ExecutorCoroutineDispatcher(), Executor {
    override val executor: Executor
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun execute(command: Runnable) = Dispatchers.IO.dispatch(EmptyCoroutineContext, command)

    /**
     * Throws UnsupportedOperationException, while kotlinx-coroutines' IO scheduler throws
     * IllegalStateException when closed.
     */
    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.IO cannot be closed")
}
