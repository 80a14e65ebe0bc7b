package app.call.presentation

import com.solterex.cam.core.websocket.models.MessageGift

/**
 * Callbacks for a gift arriving during a call and for its end.
 */
interface CallEventListener {
    fun onGiftReceived(gift: MessageGift)
    fun onCallEnded()
}
