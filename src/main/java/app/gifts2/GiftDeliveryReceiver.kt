/*
 * Receives broadcasts, logs each action, and passes the "delivery" Message extra to the listener
 * when the action is "ACTION_GIFT_DELIVERY_STATUS". Broadcasts with other actions, or with no such
 * extra, are only logged.
 */
package app.gifts2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.solterex.cam.core.websocket.models.Message

class GiftDeliveryReceiver : BroadcastReceiver() {

    /**
     * Must be set before the first matching broadcast arrives; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: GiftDeliveryListener

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("GIFTS", "Action - ${intent.action}")
        if (intent.action == "ACTION_GIFT_DELIVERY_STATUS") {
            val delivery = intent.getParcelableExtra<Message>("delivery")
            if (delivery != null) {
                listener.onGiftDelivered(delivery)
            }
        }
    }
}
