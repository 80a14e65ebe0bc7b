/*
 * Coroutine block that logs in through the view model's login use case and publishes the outcome
 * to the view model's state. It sets Idle first, then maps an empty-field error or a failure to an
 * IoError, and a result to Success.
 */
package login

import app.registration.RegisterState
import com.solterex.cam.features.auth.presentation.login.LoginViewModel
import common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginCoroutine constructor(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use to hand it to launch as the coroutine block. */
    constructor(viewModel: LoginViewModel, username: String, password: String, completion: Continuation<*>?) :
        this(viewModel, username, password)

    /**
     * The scope is ignored; run works only through the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Resets state before the call, so observers see Idle until an outcome is written.
        viewModel.state.value = UiState.Idle
        val res = viewModel.loginUseCase.execute(username, password)
        if (res.error is RegisterState.EmptyField) {
            viewModel.state.value =
                UiState.ErrorState.IoError("Field must be not empty!")
        } else if (res.error is RegisterState.Failure) {
            viewModel.state.value =
                UiState.ErrorState.IoError(
                    res.error.message
                )
        } else {
            // With no error and a null result, state stays Idle.
            res.result?.let {
                viewModel.state.value = UiState.Success(it.value)
            }
        }
    }
}
