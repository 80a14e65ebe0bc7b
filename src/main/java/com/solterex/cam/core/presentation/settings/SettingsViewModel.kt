/*
 * Exposes an integer state, starting at 0, as read-only LiveData. On construction it launches
 * SettingsUpdateCoinsJob on the IO dispatcher.
 */
package com.solterex.cam.core.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.settings.SettingsUpdateCoinsJob
import app.profile.usecase.GetProfileUseCase

class SettingsViewModel(
    val getProfileUseCase: GetProfileUseCase
) : ViewModel() {

    val mutableState: MutableLiveData<Int> = MutableLiveData(0)

    val state: LiveData<Int> = mutableState

    init {
        try {
            // Because it runs in viewModelScope, the job is cancelled when this view model is
            // cleared.
            viewModelScope.launch(Dispatchers.IO, block = SettingsUpdateCoinsJob(this))
        } catch (e: Throwable) {
            // Failures to start the job are ignored.
        }
    }
}
