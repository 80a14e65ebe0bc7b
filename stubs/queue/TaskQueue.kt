// Stand-in for kotlinx-coroutines' internal LockFreeTaskQueue (not public API), the base of the copied
// app.dispatch.WorkerTaskLocal (the scheduler's global queue). The copied code calls none of its members.
package queue

open class TaskQueue<E : Any>
