/*
 * Coroutine block that registers the form through the view model's registration use case and
 * writes the outcome to the view model's state, logging a gender metric on success. State goes to
 * Idle first. A too-short nickname or a failure gets its own IoError. An empty field, a missing
 * photo, or any thrown error all end in the same generic IoError via the catch.
 */
package login

import app.errors.FieldNotFilledException
import app.errors.PhotoNotAddedException
import app.registration.RegisterState
import app.registration.RegistrationForm
import com.solterex.cam.features.auth.presentation.login.LoginViewModel
import common.Gender
import common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RegistrationCoroutine constructor(
    private val viewModel: LoginViewModel,
    private val registrationData: RegistrationForm
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use to hand it to launch as the coroutine block. */
    constructor(viewModel: LoginViewModel, registrationData: RegistrationForm, completion: Continuation<*>?) :
        this(viewModel, registrationData)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.state.value = UiState.Idle
        try {
            val res = viewModel.regUseCase.execute(registrationData)
            if (res.error is RegisterState.EmptyField) {
                // Thrown only to reach the catch below, which replaces it with the generic
                // message, so the Nickname text is never shown.
                throw FieldNotFilledException("Nickname")
            }

            if (res.error is RegisterState.NicknameTooShort) {
                viewModel.state.value = UiState.ErrorState.IoError("Your nickname must be longer")
                // Returns so the result branch is skipped.
                return
            }

            if (res.error is RegisterState.PhotoNotAdded) {
                throw PhotoNotAddedException()
            } else if (res.error is RegisterState.Failure) {
                viewModel.state.value =
                    UiState.ErrorState.IoError(
                        res.error.message
                    )
                // Returns here too, so a failure logs no gender metric.
                return
            }

            // A null result with no error leaves state Idle and logs nothing.
            res.result?.let {
                // Any gender other than MALE is logged as Gender_Female.
                if (registrationData.gender == Gender.MALE)
                    viewModel.metricsManager.logEvent("Gender_Male", null)
                else
                    viewModel.metricsManager.logEvent("Gender_Female", null)

                viewModel.state.value = UiState.Success(it.value)
            }
        } catch (ex: Throwable) {
            viewModel.state.value =
                UiState.ErrorState.IoError("Something went wrong. Check input fields.")
        }
    }
}
