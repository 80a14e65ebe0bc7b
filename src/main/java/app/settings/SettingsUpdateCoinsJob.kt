package app.settings

import com.solterex.cam.core.presentation.settings.SettingsViewModel

class SettingsUpdateCoinsJob constructor(private val viewModel: SettingsViewModel) {

    suspend fun run() {
        // Posts null when the session has no data or no account.
        viewModel.readSession.invoke().let { value ->
            viewModel.mutableState.postValue(value.data?.account?.coins)
        }
    }

}
