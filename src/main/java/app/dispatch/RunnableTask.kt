/*
 * Wraps a plain Runnable as a scheduler task that carries its submission time and task context.
 */
package app.dispatch

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

class RunnableTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task2(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            // Runs in finally, so the context is notified after every task, including ones whose
            // block throws.
            taskContext.afterTask()
        }
    }

    override fun toString(): String = "Task[" + block.classSimpleName + '@' + block.hexAddress + ", " +
            submissionTime + ", " + taskContext + ']'
}
