/*
 * Holds an optional registration error state and an optional sign-up result.
 */
package app.signup

import common.Value
import app.registration.RegisterState

data class SignUpResult(
    val error: RegisterState? = null,
    val result: Value<Unit>? = null
)
