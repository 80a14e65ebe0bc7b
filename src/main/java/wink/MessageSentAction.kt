/*
 * Callback that shows a short "Message sent" toast and then dismisses the fragment's dialog, if
 * one is present.
 */
package wink

import android.widget.Toast

class MessageSentAction(
    private val dialog: ZennoRexDialog,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        with(dialog) {
            Toast.makeText(requireContext(), "Message sent", Toast.LENGTH_SHORT).show()
            this.dialog?.dismiss()
        }
    }
}
