package app.settings

import com.solterex.cam.core.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SettingsUpdateCoinsJob constructor(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    /** Runs as a coroutine block (launch(block = ...)). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Posts null when the profile request fails or the profile has no account.
        viewModel.getProfileUseCase().let { result ->
            viewModel.mutableState.postValue(result.value?.account?.coins)
        }
    }

}
