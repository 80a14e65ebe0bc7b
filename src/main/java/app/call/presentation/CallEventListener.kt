package app.call.presentation

import com.solterex.cam.core.websocket.models.MessageGift

/**
 * Callbacks for a gift arriving during a call and for the partner's answer to the can-receive-gifts check.
 */
interface CallEventListener {
    fun onGiftReceived(gift: MessageGift)
    fun onGiftResponse()
}
