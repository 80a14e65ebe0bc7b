/*
 * Waits 300 milliseconds on the calling coroutine, then makes the call fragment leave the call.
 */
package app.call.presentation

import com.solterex.cam.features.call.presentation.chat.CallFragment
import kotlinx.coroutines.delay

class CallFragmentDelayContinuation(
    private val fragment: CallFragment
) {
    suspend fun invoke() {
        delay(300)
        fragment.leaveCall()
    }
}
