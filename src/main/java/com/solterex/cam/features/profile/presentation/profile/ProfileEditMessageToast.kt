/*
 * Shows a short toast with the updated text on the edit fragment when called as a callback.
 */
package com.solterex.cam.features.profile.presentation.profile

import android.widget.Toast
import com.solterex.cam.R

class ProfileEditMessageToast(private val fragment: ProfileEditFragment) : (Boolean) -> Unit {
    /**
     * The flag is ignored.
     */
    override fun invoke(p1: Boolean) {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.updated), Toast.LENGTH_SHORT)
            .show()
    }
}
