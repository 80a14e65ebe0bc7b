/*
 * Groups the main graph's global block-dialog and incoming-call directions;
 * actionGlobalBlockDialog is a static entry point for Java callers that returns an
 * ActionGlobalBlockDialog.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.features.search.presentation.dialog.BlockListener

/**
 * The global actions of the main graph: the block dialog (args userId, isAlt, onBlock) and the
 * incoming-call screen (arg user).
 */
object GlobalActions {

    /** The block dialog for [personId]; [listener] runs after a block. */
    @JvmStatic
    fun actionGlobalBlockDialog(personId: Int, isAlt: Boolean, listener: BlockListener): NavDirections =
        ActionGlobalBlockDialog(personId, isAlt, listener)

    data class ActionGlobalBlockDialog(
        val userId: Int,
        val isAlt: Boolean,
        val onBlock: BlockListener
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_block_dialog

        // putParcelable requires BlockListener to be Parcelable, and each read of arguments builds
        // a new Bundle.
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("userId", userId)
                putBoolean("isAlt", isAlt)
                putParcelable("onBlock", onBlock)
            }
    }

    /**
     * Carries the given profile under the key user for the incoming-call screen.
     */
    data class ActionGlobalIncFragment(val user: Profile) : NavDirections {
        override val actionId: Int = R.id.action_global_inc_fragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("user", user) }
    }
}
