/*
 * Implements BlockListener for a FriendFullFragment, closing that screen when onBlock fires; it
 * parcels no state.
 */
package com.solterex.cam.features.stories.presentation.friend

import android.os.Parcel
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.dialog.BlockListener

class FriendBlockListener(
    private val fragment: FriendFullFragment
) : BlockListener {
    override fun onBlock() {
        // The inclusive pop removes friendFullFragment itself along with anything stacked above
        // it.
        fragment.findNavController().popBackStack(R.id.friendFullFragment, true)
    }

    override fun describeContents(): Int = 1

    // The listener carries no state to parcel.
    override fun writeToParcel(p0: Parcel, flags: Int) {
    }
}
