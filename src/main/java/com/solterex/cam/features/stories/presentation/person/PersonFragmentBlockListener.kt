/*
 * Closes the person screen after a block. When the block dialog calls back, it pops the back stack
 * through personFragment inclusive, using the fragment it holds.
 */
package com.solterex.cam.features.stories.presentation.person

import android.os.Parcel
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.dialog.BlockListener

class PersonFragmentBlockListener (private val fragment: PersonFragment) : BlockListener {

    override fun onBlock() {
        fragment.findNavController().popBackStack(R.id.personFragment, true)

    }
    override fun describeContents(): Int {
        return 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

}
