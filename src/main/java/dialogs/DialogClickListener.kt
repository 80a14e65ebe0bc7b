package dialogs

import android.view.View

/**
 * One click listener for several screens (an R8-merged "target + kind" class). Its callers are
 * the profile edit reset button (kind 8) and the search screen's close button (kind 11); their
 * branches are added with those screens, which are not in the build yet.
 */
class DialogClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_PROFILE_RESET -> app.ui.actions.AuthClicks.profileReset(
                target as com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment, view
            )
            else -> throw IllegalStateException("DialogClickListener kind $kind is not wired for $target")
        }
    }

    companion object {
        /** Profile edit reset button: the delete-account confirmation. */
        const val KIND_PROFILE_RESET = 8
    }
}
