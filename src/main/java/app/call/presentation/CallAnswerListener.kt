/*
 * Callback contract for the outcome of a call request.
 */
package app.call.presentation

/**
 * Receives the called user's answer to a call request: true accepts, false declines.
 */
interface CallAnswerListener {
    fun onCallAnswered(accepted: Boolean)
}
