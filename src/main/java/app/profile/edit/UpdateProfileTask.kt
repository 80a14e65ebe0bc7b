/*
 * Submits the view model's profile update request, with the optional stream, through its use case
 * and reflects the result in the view model's UI state.
 */
package app.profile.edit

import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import com.solterex.cam.features.profile.presentation.profile.ProfileEditViewModel
import common.UiState
import common.Value
import java.io.InputStream
import usecases.text

class UpdateProfileTask(
    private val viewModel: ProfileEditViewModel,
    private val stream: InputStream?
) {
    suspend fun run() {
        // Set to Idle before the call so any earlier Success or error state is cleared while it
        // runs.
        viewModel.uiState.value = UiState.Idle
        val request: ProfileUpdateRequest = viewModel.profileUpdateRequest
        // A failure shows the message it carries (the empty-field message for a blank name).
        when(val result = viewModel.profileUpdateUseCase(request, stream)) {
            is Value.Failure -> viewModel.uiState.value = UiState.ErrorState.IoError(result.error.text())
            is Value.Success -> viewModel.uiState.value = UiState.Success(result)
        }
    }
}
