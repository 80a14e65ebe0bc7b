package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.core.websocket.models.MessageGift

/**
 * Global action from the call screen to the gift received dialog for a gift that arrived during
 * the call: the dialog's args "message" (the gift) and "isIncoming" (true; the answer is not in yet).
 */
data class GoToGiftTransferDialog(val gift: MessageGift) : NavDirections {
    override val actionId: Int = R.id.action_global_gift_transfer_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("message", gift)
            putBoolean("isIncoming", true)
            putBoolean("isAnswerReceived", false)
        }
}
