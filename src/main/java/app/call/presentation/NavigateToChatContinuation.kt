/*
 * After a 300 ms pause, navigates from the call fragment to the gifts screen, passing the call
 * partner's user id and name from the fragment's call arguments.
 */
package app.call.presentation

import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.call.presentation.chat.CallFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NavigateToChatContinuation(
    private val fragment: CallFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form ObservedCallback launches it in: (fragment, null continuation). */
    constructor(fragment: CallFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Lets it run as a suspend lambda taking a scope; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        delay(300)
        fragment.findNavController().navigate(
            CallFragmentToGiftsAction(
                fragment.callArgs().partner().userId,
                fragment.callArgs().partner().name ?: ""
            )
        )
    }
}
