/*
 * Wraps CoinsViewModel.countDown as a two-argument function, so Java can launch it as a coroutine
 * block. A fresh IntRef starts from the shared counter's value. After each tick action runs, the
 * current value is copied back into the shared counter.
 */
package app.coins.dialog

import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope

/**
 * The special offer's countdown in the form Java launches (a coroutine block built with the view
 * model, the shared counter, the tick and finish actions and a null continuation): it runs
 * [countDown] and keeps [counter] in step with it.
 */
class CountDownCoroutine(
    private val viewModel: CoinsViewModel,
    private val counter: IntRef,
    private val onTick: (Int) -> Unit,
    private val onFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // countDown writes to its own IntRef, not the caller's, so the caller's counter changes
        // only at the copy inside the tick action.
        val shared = IntRef()
        shared.element = counter.element
        viewModel.countDown(shared, {
            onTick(it)
            // This runs after onTick, so the tick action sees its argument before counter is
            // updated.
            counter.element = shared.element
        }, onFinished)
        return Unit
    }
}
