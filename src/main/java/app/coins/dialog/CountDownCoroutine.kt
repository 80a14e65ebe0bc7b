package app.coins.dialog

import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * counter is shared, so the caller sees every decrement; 0..15 gives 16 ticks, about 16 seconds.
 */
fun CoinsViewModel.countDown(counter: IntRef, onTick: (Int) -> Unit, onFinished: () -> Unit) {
    viewModelScope.launch {
        (0..15).asSequence().asFlow()
            .onEach {
                //one tick per second
                delay(1000)
                //update UI with the value before this tick's decrement (the posted tick runs after it)
                val value = counter.element
                viewModelScope.launch(Dispatchers.Main) {
                    onTick(value)
                }
                // A counter starting at 15 shows 15 down to 0 over the 16 ticks and ends at -1.
                counter.element--
            }
            .onCompletion {
                // it is null only on normal completion, so a cancelled or failed countdown never
                // calls onFinished.
                if(it == null) viewModelScope.launch(Dispatchers.Main) { onFinished() }
            }
            .cancellable()
            .collect()
    }
}
