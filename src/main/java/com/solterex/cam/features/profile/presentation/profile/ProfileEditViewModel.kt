/*
 * Holds profile edit state: a request seeded from the main view model's current user, changed as
 * the gender choice changes, plus a UI state flow that starts at Loading.
 */
package com.solterex.cam.features.profile.presentation.profile

import androidx.lifecycle.ViewModel
import app.main.MainViewModel
import app.profile.usecase.ProfileUpdateUseCase
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import common.Gender
import common.UiState
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileEditViewModel(
    val main: MainViewModel,
    val profileUpdateUseCase: ProfileUpdateUseCase
) :
    ViewModel() {

    // Gender is sent as 1 for male, 0 otherwise
    val profileUpdateRequest = ProfileUpdateRequest(
        name = main.user.username ?: "",
        gender = if (main.user.gender == Gender.MALE) 1 else 0
    )
    @JvmField
    val uiState = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * Changes the shared request object in place rather than replacing it.
     */
    fun onGenderChanged(gender: Gender) {
        if (gender == Gender.MALE) {
            profileUpdateRequest.gender = 1
        } else {
            profileUpdateRequest.gender = 0

        }
    }

    /** The gender choice under the name Java callers use (onGenderChanged). */
    fun setGender(gender: Gender) = onGenderChanged(gender)
}
