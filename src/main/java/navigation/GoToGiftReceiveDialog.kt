/*
 * Builds the NavDirections for the global gift received action, with the gift message and
 * isIncoming always true. isAnswerReceived is not put, so GiftReceiveArgs.fromBundle reads it as
 * false.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.core.websocket.models.MessageGift

/**
 * Global action to the gift received dialog (GiftReceiveArgs) for a gift that came in during a call.
 */
data class GoToGiftReceiveDialog(val message: MessageGift) : NavDirections {
    override val actionId: Int = R.id.action_global_gift_receive_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("message", message)
            putBoolean("isIncoming", true)
        }
}
