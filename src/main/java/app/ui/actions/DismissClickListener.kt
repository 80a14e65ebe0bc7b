/*
 * Dismisses a dialog on click when built with KIND_DISMISS, the only kind handled; for that kind
 * the target must be a DialogInterface.
 */
package app.ui.actions

import android.content.DialogInterface
import android.view.View

/**
 * Click listener that closes a dialog (an R8-merged "target + kind" class; kind 1 is the
 * registration photo-source dialog's cancel button). Differs from
 * app.profile.edit.DismissClickListener, a dialog-button listener.
 */
class DismissClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any other kind throws IllegalStateException on click, not when the listener is built.
        when (kind) {
            KIND_DISMISS -> (target as DialogInterface).dismiss()
            else -> throw IllegalStateException("DismissClickListener kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_DISMISS = 1
    }
}
