/*
 * Restarts the search after a short pause; if the coroutine is cancelled during the delay,
 * restartSearch is never called.
 */
package app.search2

import com.solterex.cam.features.search.presentation.search.SearchFragment
import kotlinx.coroutines.delay

suspend fun SearchFragment.restartSearchAfterDelay() {
    // Restart is deferred 350 ms rather than run on view creation.
    delay(350L)
    restartSearch()
}
