/*
 * Works as a suspend function object: invoking it waits and then calls popBackAlt on the fragment.
 * The scope argument is not used, and the secondary constructor discards its continuation
 * argument.
 */
package app.ui.listeners

import com.solterex.cam.features.call.presentation.alt.AltCallFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs when the alt call's partner was blocked (AltCallStateObserver, "userWasBlocked"): like the
 * call screen's CallFragmentDelayContinuation, it waits 300 ms and leaves the call.
 */
class AnswerCallRoutine(
    private val fragment: AltCallFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java observer launches it in: (fragment, null continuation). */
    constructor(fragment: AltCallFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The 300 ms wait suspends without blocking the thread. If the launching scope is
        // cancelled during the wait, popBackAlt never runs.
        delay(300)
        fragment.popBackAlt()
    }
}
