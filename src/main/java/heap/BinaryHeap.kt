/*
 * Array-backed binary min-heap whose nodes record their own slot and owning heap, so a node can be
 * removed from the middle by index. The size lives in a volatile field written through a static
 * atomic updater. add grows storage as needed and sifts the new node up. removeAt swaps the last
 * element into the gap and sifts it up or down, and swap keeps each node's stored index in step
 * with its slot.
 */
package heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import scheduling.HeapSupport

class BinaryHeap<T> where T : HeapNode, T : Comparable<T> {
    @JvmField
    var items: Array<T?>? = null
    val size: Int
        get() = sizeUpdater.get(this)

    @Volatile
    private var _size = 0

    /** Adds [node] to the heap. */
    fun add(node: T) {
        val t = (node as HeapSupport.HeapEntry)
        t.heap = this
        var items = items
        if (items == null) {
            @Suppress("UNCHECKED_CAST")
            items = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.items = items
        } else if (size >= items.size) {
            items = items.copyOf(size * 2)
            this.items = items
        }
        val index = size
        sizeUpdater.set(this, index + 1)
        items[index] = node
        t.heapIndex = index
        siftUp(index)
    }

    /** Removes the node at [index] from the heap. */
    fun removeAt(index: Int): T {
        var i = index
        val items = items!!
        // Size is decremented first, so afterwards size is the index of the last element, which is
        // swapped into the gap and then cleared.
        sizeUpdater.set(this, size - 1)
        if (i < size) {
            swap(i, size)
            val parent = (i - 1) / 2
            var siftedUp = false
            // A replacement smaller than its parent can only move up; otherwise it is pushed down
            // toward the smaller child.
            if (i > 0 && items[i]!! < items[parent]!!) {
                swap(i, parent)
                siftUp(parent)
                siftedUp = true
            }
            if (!siftedUp) {
                var child: Int
                while ((i * 2 + 1).also { child = it } < size) {
                    val ch = items
                    if (child + 1 < size && ch[child + 1]!! < ch[child]!!) {
                        child++
                    }
                    if (!(ch[i]!! > ch[child]!!)) break
                    swap(i, child)
                    i = child
                }
            }
        }
        val removed = items[size]!!
        removed.heap = null
        removed.index = -1
        items[size] = null
        return removed
    }

    /** Moves the element at the specified [index] up the heap until heap property is restored. */
    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val parent = (i - 1) / 2
            // Stops once the parent is no greater than the child, so equal keys are never swapped.
            if (items!![parent]!! <= items!![i]!!) return
            swap(i, parent)
            i = parent
        }
    }

    fun swap(a: Int, b: Int) {
        val items = items!!
        val vb = items[b]!!
        val va = items[a]!!
        items[a] = vb
        items[b] = va
        vb.index = a
        va.index = b
    }

    /**
     * Returns the minimum at slot 0, or null when no array has been allocated yet or the heap is
     * empty.
     */
    fun peek(): T? = items?.get(0)

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<BinaryHeap<*>> =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }
}
