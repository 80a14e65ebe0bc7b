/*
 * Validates registration input for the form held by MainViewModel. updateRegistration writes
 * gender and nickname into mainViewModel.uiState and reports invalid input by throwing instead of
 * returning a result.
 */
package com.solterex.cam.features.auth.presentation.reg

import androidx.lifecycle.ViewModel
import app.errors.FieldNotFilledException
import app.errors.PhotoNotAddedException
import app.main.MainViewModel
import app.registration.RegistrationForm
import common.Gender
import common.UiState
import kotlinx.coroutines.flow.MutableStateFlow

class RegViewModel(
    private val mainViewModel: MainViewModel
) : ViewModel() {

    @JvmField
    val uiState: MutableStateFlow<Any?> = MutableStateFlow(UiState.Idle)

    /** The shared registration form, as Java callers reach it (state.form). */
    class FormState(@JvmField val form: RegistrationForm)

    @JvmField
    val state = FormState(mainViewModel.registrationForm)

    fun updateRegistration(gender: Gender, nickname: String?) {
        val form = mainViewModel.uiState
        // Gender is stored before any check, so it stays set even when a later check throws.
        form.gender = gender
        when {
            nickname.isNullOrEmpty() -> {
                throw FieldNotFilledException("Nickname")
            }
            else -> {
                form.nickname = nickname
            }
        }

        val avatar = form.avatar
        when {
            // This check runs after the nickname is stored, so a missing photo throws with the
            // nickname already saved.
            avatar == null -> {
                throw PhotoNotAddedException()
            }
        }
    }
}
