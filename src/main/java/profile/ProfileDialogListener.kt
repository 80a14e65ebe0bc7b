/*
 * Dispatches a click by kind: kind 2 passes target and dialog to AuthClicks.openCamera, and any
 * other kind throws IllegalStateException.
 */
package profile

import android.view.View
import app.ui.actions.AuthClicks

/**
 * Click listener of the profile edit photo-source dialog (a "target + kind" class): kind 2 is the camera button,
 * which opens the change-photo screen and closes [dialog].
 */
class ProfileDialogListener(
    private val target: Any,
    private val dialog: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_CAMERA -> AuthClicks.openCamera(target, dialog)
            else -> throw IllegalStateException("ProfileDialogListener kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_CAMERA = 2
    }
}
