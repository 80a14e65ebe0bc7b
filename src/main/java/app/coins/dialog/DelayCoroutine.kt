/*
 * Runs a callback after a delay. The wait happens on the IO dispatcher inside viewModelScope, then
 * the callback is launched on Main, so it never runs if the scope is cancelled during the wait.
 */
package app.coins.dialog

import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoinsViewModel.delay(delayMillis: Long, onComplete: () -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        delay(delayMillis)
        viewModelScope.launch(Dispatchers.Main) { onComplete() }
    }
}
