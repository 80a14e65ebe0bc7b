package com.solterex.cam.features.search.presentation.dialog

import android.os.Parcelable

/**
 * Listener for the block dialog
 */

interface BlockListener : Parcelable {
    /**
     * Called when the user confirms. The interface is Parcelable so an implementation can be
     * passed as a navigation argument.
     */
    fun onBlock()

    /** Called after the server block; the same as [onBlock]. */
    fun onUserBlocked() = onBlock()
}
