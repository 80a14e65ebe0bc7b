/*
 * Keeps a single call-state flow for the alt call screen, starting at Loading.
 */
package app.ui.listeners

import androidx.lifecycle.ViewModel
import app.call.presentation.CallState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the alt (video) call screen: Loading until the fragment starts playback and sets
 * Connected. The screen writes callStates and collects callStatesFlow, the same instance.
 */
class AltCallViewModel : ViewModel() {
    val callStates: MutableStateFlow<CallState> = MutableStateFlow(CallState.Loading)
    /**
     * This is the same object as callStates, only typed read-only. Collectors see the latest value
     * written, and equal consecutive values are not re-emitted.
     */
    val callStatesFlow: StateFlow<CallState> = callStates
}
