/*
 * Holds scheduled tasks in a fixed ring of 128 atomic slots. add advances a producer index, and
 * poll claims the consumer index by compare-and-set, so several threads may take tasks at once.
 * Both indices grow without bound, are masked to a slot, and their difference is the queue size. A
 * counter of queued tasks with taskMode 1 is kept in step by add, poll and
 * tryExtractFromTheMiddle.
 */
package app.dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class WorkQueue {
    // Ring buffer of 128 slots; indices wrap with the 0x7f mask.
    val buffer: AtomicReferenceArray<Task2?> = AtomicReferenceArray(128)

    @Volatile
    private var lastScheduledTask: Any? = null
    @Volatile
    private var producerIndex = 0
    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    // Returns the task back when the buffer is full, null once it was queued.
    fun add(task: Task2): Task2? {
        // The queue stops accepting at 127 tasks, and the caller keeps the rejected task.
        if (size() == 127) return task
        if (task.taskContext.taskMode == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        val results = producerIndexUpdater.get(this) and 0x7f
        // A consumer may have claimed this index but not yet cleared the slot, so the producer
        // spins until the slot is emptied.
        while (buffer[results] != null) Thread.yield()
        // The slot is written before producerIndex advances, so a consumer that sees the new index
        // finds the task stored.
        buffer.lazySet(results, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun poll(): Task2? {
        while (true) {
            val currentConsumerIndex = consumerIndexUpdater.get(this)
            // Equal indices mean the queue is empty; for example, both at 130 means nothing is
            // queued.
            if (currentConsumerIndex - producerIndexUpdater.get(this) == 0) return null
            val index = currentConsumerIndex and 0x7f
            // Losing the race means another consumer took this index, so the loop reloads and
            // retries.
            if (!consumerIndexUpdater.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) continue
            // A null slot was emptied by tryExtractFromTheMiddle, so the loop moves on to the next
            // index.
            val result = buffer.getAndSet(index, null) ?: continue
            if (result.taskContext.taskMode == 1) blockingTasksInBufferUpdater.decrementAndGet(this)
            return result
        }
    }

    /**
     * The subtraction stays correct across int overflow, because both indices wrap the same way
     * while the gap stays small.
     */
    fun size(): Int = producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)

    /**
     * Takes the task at a logical index only if its taskMode-1 status matches onlyBlocking,
     * clearing the slot by compare-and-set so poll cannot also return it. The indices are not
     * moved, so size still counts the emptied slot until poll skips it.
     */
    fun tryExtractFromTheMiddle(index: Int, onlyBlocking: Boolean): Task2? {
        val arrayIndex = index and 0x7f
        val task = buffer[arrayIndex]
        if (task != null && (task.taskContext.taskMode == 1) == onlyBlocking &&
            buffer.compareAndSet(arrayIndex, task, null)
        ) {
            if (onlyBlocking) blockingTasksInBufferUpdater.decrementAndGet(this)
            return task
        }
        return null
    }

    companion object {
        val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            WorkQueue::class.java,
            Any::class.java,
            "lastScheduledTask"
        )

        val producerIndexUpdater = AtomicIntegerFieldUpdater
            .newUpdater(WorkQueue::class.java, "producerIndex")
        val consumerIndexUpdater = AtomicIntegerFieldUpdater
            .newUpdater(WorkQueue::class.java, "consumerIndex")
        val blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater
            .newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
