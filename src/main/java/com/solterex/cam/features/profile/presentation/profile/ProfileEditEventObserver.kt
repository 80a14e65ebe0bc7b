/*
 * Observes the main view model's UI events and runs the profile edit action each one names. Only
 * Clicked events act. The observer clears the value first, which calls it again with null, and
 * that call returns at once. An update runs in the profile view model's scope with the stream that
 * was current at the click.
 */
package com.solterex.cam.features.profile.presentation.profile

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.profile.edit.UpdateProfileTask
import app.ui.handlers.ClickDispatcher
import common.UiState
import kotlinx.coroutines.launch

/**
 * Runs the profile edit screen's clicks posted to MainViewModel.ui: apply sends the request with the picked
 * avatar (UpdateProfileTask), the avatar area opens the photo-source dialog (ClickDispatcher kind 10). Each
 * event is consumed (the value is cleared), so a recreated view does not run it again.
 */
class ProfileEditEventObserver(private val fragment: ProfileEditFragment) : Observer<UiEvent?> {

    override fun onChanged(value: UiEvent?) {
        val event = value as? UiEvent.Clicked ?: return
        fragment.mainViewModel.ui?.value = null
        when (event.action) {
            ViewAction.EDIT_PROFILE_UPDATE -> {
                val viewModel = fragment.profileViewModel
                // Captured now so the later identity check can tell whether a new picture was
                // picked while the upload ran. If one was, the new stream is kept.
                val stream = fragment.imageInputStream
                viewModel.viewModelScope.launch {
                    UpdateProfileTask(viewModel, stream).run()
                    // The upload read and closed the stream: later applies send no picture until a new one is picked.
                    if (viewModel.uiState.value is UiState.Success<*> && fragment.imageInputStream === stream) fragment.imageInputStream = null
                }
            }
            ViewAction.EDIT_PROFILE_CHANGE_AVATAR ->
                ClickDispatcher(fragment, 10).onClick(fragment.binding.optionGroupLayer)
        }
    }
}
