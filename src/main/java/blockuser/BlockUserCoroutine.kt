/*
 * Runs the block-user flow for a BlockUserDialog as a coroutine body. The submit work runs on
 * Dispatchers.IO. Back on the caller's dispatcher, the code flags the previous back stack entry,
 * shows a confirmation toast, calls the dialog's callback and dismisses the dialog. Implementing
 * the (CoroutineScope, Continuation) function type lets it be passed where a suspending scope
 * block is expected.
 */
package blockuser

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockUserCoroutine(private val dialog: BlockUserDialog) : (CoroutineScope, Continuation<*>) -> Any? {

    // The form Java launches as a coroutine block (the last argument is an unused continuation).
    constructor(dialog: BlockUserDialog, completion: Continuation<*>?) : this(dialog)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // Casting the suspend lambda to its continuation-taking form lets this plain function
        // start it with the caller's continuation; the result is either Unit or the suspension
        // marker.
        val block: suspend () -> Unit = { invokeSuspend() }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend fun invokeSuspend() {
        // A failed request shows a toast and leaves the dialog open; a failed UI update is ignored.
        try {
            withContext(Dispatchers.IO) {
                BlockUserSubmitCoroutine(dialog).invokeSuspend()
            }

            try {
                val previousBackStackEntry = dialog.findNavController().previousBackStackEntry
                // Lets the previous screen read "userWasBlocked" from its saved state; if there is
                // no previous entry, nothing is set.
                previousBackStackEntry?.savedStateHandle?.set("userWasBlocked", true)

                Toast.makeText(
                    dialog.requireContext(),
                    dialog.getString(R.string._date),
                    Toast.LENGTH_SHORT
                ).show()

                dialog.args.callback.onUserBlocked()
                // The dialog is dismissed only after the callback has run.
                dialog.dismiss()
            } catch (e: Throwable) {
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Toast.makeText(dialog.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }

    }
}
