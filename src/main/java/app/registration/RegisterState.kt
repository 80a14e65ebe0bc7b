package app.registration

import app.base.BaseState

/**
 * Registration outcomes: three field-validation states plus Failure, the only one that carries a
 * message.
 */
sealed class RegisterState : BaseState() {

    object EmptyField : RegisterState()

    object NicknameTooShort : RegisterState()

    object PhotoNotAdded : RegisterState()

    class Failure(
        val message: String
    ) : RegisterState()
}
