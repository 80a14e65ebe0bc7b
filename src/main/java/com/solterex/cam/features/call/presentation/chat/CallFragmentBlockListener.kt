/*
 * Block callback passed to the block dialog: onBlock pops the back stack up to and including the
 * call screen, which ends the call and returns to the screen that opened it.
 */
package com.solterex.cam.features.call.presentation.chat

import android.os.Parcel
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.dialog.BlockListener

class CallFragmentBlockListener(
    private val fragment: CallFragment,
) : BlockListener {
    override fun onBlock() {
        fragment.findNavController().popBackStack(R.id.callFragment, true)
    }

    override fun describeContents(): Int = 1

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
}
