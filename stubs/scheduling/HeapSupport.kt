// Stand-in for the kotlinx-coroutines scheduler's heap-entry view of a node, as used by the copied heap/BinaryHeap when
// it adds a node: the heap it joins and its slot.
package scheduling


object HeapSupport {
    interface HeapEntry {
        var heap: Any?
        var heapIndex: Int
    }
}
