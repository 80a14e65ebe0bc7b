/*
 * Animates a status label with cycling trailing dots for roughly the given duration. The text is
 * set on the main thread, and the fragment's search status is refreshed every 300 ms.
 */
package app.search2

import com.solterex.cam.features.search.presentation.search.SearchFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun animateStatus(durationMs: Long, fragment: SearchFragment, dotsCounter: Ref.IntRef, status: String) {
    // Counts up in 300 ms steps until it reaches durationMs, so 1000 ms gives four steps, about
    // 1200 ms in all.
    var currentMs = 0
    while (currentMs < durationMs) {
        withContext(Dispatchers.Main) {
            when (dotsCounter.element) {
                0 -> fragment.binding.statusText.text = status
                1 -> fragment.binding.statusText.text = status + "."
                2 -> fragment.binding.statusText.text = status + ".."
                3 -> fragment.binding.statusText.text = status + "..."
            }
        }
        fragment.refreshSearchStatus()
        delay(300L)
        // The counter cycles 0 to 3 inside a shared Ref, so the next call picks up the dot pattern
        // where this one stopped.
        dotsCounter.element++
        if (dotsCounter.element > 3) {
            dotsCounter.element = 0
        }
        currentMs += 300
    }
}
