/*
 * Callback that sends the dialog's current input text to its target user as a message of type 2.
 */
package wink

class SendWinkAction(
    private val dialog: ZennoRexDialog,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        with(dialog) {
            mainViewModel.sendMessage(
                toId = targetUserId,
                message = binding.inputField.text.toString(),
                type = 2,
            )
        }
    }
}
