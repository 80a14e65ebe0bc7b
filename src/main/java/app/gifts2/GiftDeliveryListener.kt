/*
 * Callback through which GiftDeliveryReceiver hands on a delivered gift message.
 */
package app.gifts2

import com.solterex.cam.core.websocket.models.Message

interface GiftDeliveryListener {
    fun onGiftDelivered(message: Message)
}
