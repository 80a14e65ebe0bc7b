/*
 * Turns a sign-in attempt into a SignUpResult: blank input yields EmptyField at once, a repository
 * failure yields Failure with its message text, and success wraps the repository's value.
 */
package usecases

import app.registration.RegisterState
import app.signup.SignUpResult
import common.UiText
import common.Value
import domain.AuthRepository

/** Signs in; blank fields never reach the server. */
class LoginUseCase(private val repository: AuthRepository) {
    suspend fun execute(username: String, password: String): SignUpResult {
        if (username.isBlank() || password.isBlank()) return SignUpResult(error = RegisterState.EmptyField)
        return when (val result = repository.signIn(username, password)) {
            is Value.Failure -> SignUpResult(error = RegisterState.Failure(result.error.text()))
            is Value.Success -> SignUpResult(result = result)
        }
    }
}

/**
 * Only a DynamicString carries its text through; any other UiText, or null, gives the fixed
 * fallback message.
 */
internal fun UiText?.text() = (this as? UiText.DynamicString)?.value ?: "Something went wrong"
