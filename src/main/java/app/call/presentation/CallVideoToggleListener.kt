package app.call.presentation

/**
 * Callback used to switch video on or off during a call.
 */
interface CallVideoToggleListener {
    fun setVideoEnabled(isEnabled: Boolean)
}
