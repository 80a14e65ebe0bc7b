/*
 * Calls f on the given l_2 at construction and exposes an items list that is always empty.
 */
package storage

import app.state.l_2

class StorageInitializer(storageManager: l_2) : Initializer {
    @JvmField
    val items: Iterable<Any> = emptyList()

    init {
        storageManager.f()
    }
}
