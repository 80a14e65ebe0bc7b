package app.coins.dialog

import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplenishCoinsContinuation(private val viewModel: CoinsViewModel, private val amount: Int, private val onComplete: () -> Unit, private val onError: (Throwable) -> Unit) : (CoroutineScope, Continuation<*>) -> Any? {

    // The form Java launches as a coroutine block (the last argument is an unused continuation).
    constructor(viewModel: CoinsViewModel, amount: Int, onComplete: () -> Unit, onError: (Throwable) -> Unit, completion: Continuation<*>?) : this(viewModel, amount, onComplete, onError)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { replenishCoins() }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    suspend fun replenishCoins() {
      
        val replenishResult = viewModel.replenishCoinsUseCase.replenish(amount)

        // A null value (the request failed) or a status other than "ok" skips the profile refresh
        // and calls onError instead of onComplete, on the main thread too.
        val coinsResponse = replenishResult.value

        if(coinsResponse?.status == "ok") {
            val  profileResource = viewModel.getProfileUseCase.invoke()


            viewModel.mutableAccount.value = profileResource.value

            // onComplete always runs on the main thread, whatever dispatcher replenishCoins was
            // called from.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        } else {
            withContext(Dispatchers.Main) {
                onError(IllegalStateException("replenish failed: ${coinsResponse?.status}"))
            }
        }

    }

}
