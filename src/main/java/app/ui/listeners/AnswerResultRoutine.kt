/*
 * Works as a suspend function object. When invoked, it waits, then reads the partner from the
 * fragment's callArgs and navigates with that partner's id and name. The scope argument is not
 * used, and the secondary constructor discards its continuation argument.
 */
package app.ui.listeners

import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.call.presentation.alt.AltCallFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs when a true "answer" result reaches the alt call (AltCallResultObserver): like the call
 * screen's NavigateToChatContinuation, it waits 300 ms and opens the gifts sheet for the partner;
 * a missing name is passed as empty.
 */
class AnswerResultRoutine(
    private val fragment: AltCallFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java observer launches it in: (fragment, null continuation). */
    constructor(fragment: AltCallFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation of the launching scope during this wait skips the navigation. The partner
        // is read only after the wait.
        delay(300)
        val partner = fragment.callArgs.user
        // The fragment must still be attached to a nav host when the wait ends. navigate throws
        // IllegalArgumentException if the current destination cannot reach the gifts sheet through
        // this action.
        fragment.findNavController().navigate(
            ToGiftsBottomSheetDirections(partner.userId, partner.name ?: "")
        )
    }
}
