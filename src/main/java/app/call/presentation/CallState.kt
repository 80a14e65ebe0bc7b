/*
 * Call screen states, with Error carrying the message to show.
 */
package app.call.presentation

sealed class CallState {
    object Loading : CallState()
    object Connected : CallState()
    object Disconnected : CallState()
    data class Error(val message: String) : CallState()
}
