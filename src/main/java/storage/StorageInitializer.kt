package storage

import app.state.l_2
import rf.s_2

class StorageInitializer(storageManager: l_2) : Initializer {
    @JvmField
    val items: Iterable<Any> = s_2.a

    init {
        // Runs during construction, so creating this initializer calls f immediately.
        storageManager.f()
    }
}
