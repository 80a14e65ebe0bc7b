/*
 * Wraps three suspend calls as plain two-argument functions for Java callers. Each class keeps
 * what its call needs and, when invoked with a scope and a continuation, starts the call on that
 * continuation. The scope is never used, and the continuation passed to invoke decides where the
 * result or the exception goes.
 */
package app.search2

import com.solterex.cam.features.search.presentation.search.SearchFragment
import com.solterex.cam.features.search.presentation.search.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The search screen's suspend functions in the form Java launches: a coroutine block built with its
 * arguments and a null continuation (the last argument), run by launch / launchWhenStarted.
 */

/** [connectToUserOrBot] as a coroutine block (the status button on a user with a video). */
class ConnectToUserCoroutine(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // The lambda captures fragment, so the call always runs against the instance given at
        // construction.
        val block: suspend () -> Unit = { fragment.connectToUserOrBot() }
        // A suspend lambda without parameters can be invoked as a function of its continuation.
        // The return value is either the finished result or the suspended marker, and it is passed
        // back unchanged to the caller.
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}

/** [restartSearchAfterDelay] (350 ms, then the search restarts) as a coroutine block (the alt call asked for the next user). */
class RestartSearchCoroutine(
    private val fragment: SearchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // Suspends for the whole delay, so the continuation resumes only after restartSearch has
        // run.
        val block: suspend () -> Unit = { fragment.restartSearchAfterDelay() }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}

/** [deleteAll] (the account and the local data) as a coroutine block (the profile screen's reset). */
class DeleteAllCoroutine(
    private val viewModel: SearchViewModel,
    private val callback: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // callback is handed to deleteAll exactly as given; this block makes no call of its own
        // around it.
        val block: suspend () -> Unit = { deleteAll(viewModel, callback) }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
