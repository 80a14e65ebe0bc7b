package app.registration

import app.base.BaseState

sealed class RegisterState : BaseState() {

    object Idle : RegisterState()

    object Loading : RegisterState()

    object Success : RegisterState()

    /**
     * The only state carrying data: the message text to show.
     */
    class Failure(
        val message: String
    ) : RegisterState()
}
