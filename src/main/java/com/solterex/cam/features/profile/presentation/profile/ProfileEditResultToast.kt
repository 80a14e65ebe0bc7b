/*
 * Shows an error state's message as a short toast on the edit fragment.
 */
package com.solterex.cam.features.profile.presentation.profile

import android.widget.Toast
import common.UiState

class ProfileEditResultToast(private val fragment: ProfileEditFragment, private val result: UiState) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The result must be an ErrorState, or the cast throws.
        Toast.makeText(
            fragment.requireContext(),
            (result as UiState.ErrorState).message, Toast.LENGTH_SHORT
        ).show()
    }
}
