// Stand-in for kotlinx-coroutines' ThreadSafeHeapNode (the node of the copied heap/BinaryHeap): the heap it is in and
// its slot there.
package heap

interface HeapNode {
    var heap: Any?
    var index: Int
}
