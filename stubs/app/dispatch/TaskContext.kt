// Stand-in for kotlinx-coroutines' internal scheduling TaskContext (not public API), named by the copied scheduler
// code in app.dispatch: a task's mode (0 = CPU work, 1 = probably blocking) and the hook run after the task.
package app.dispatch

interface TaskContext {
    val taskMode: Int

    fun afterTask()
}
