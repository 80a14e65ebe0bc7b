/*
 * Routes two broadcast actions to an optional handler: ACTION_GIFT passes on the parcelled
 * MessageGift, and ACTION_GIFT_RESPONSE triggers onGiftResponse. Every broadcast logs its action
 * first.
 */
package com.solterex.cam.features.call.presentation.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.call.presentation.CallEventListener
import com.solterex.cam.core.websocket.models.MessageGift

class GiftReceiver : BroadcastReceiver() {

    /**
     * Nullable, so broadcasts that arrive before a handler is assigned are dropped instead of
     * throwing.
     */
    var giftHandler: CallEventListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("GIFTS", "Action - ${intent.action}")
        if (intent.action == "ACTION_GIFT") {
            // A missing "gift" extra gives null, and that broadcast does nothing further.
            val gift: MessageGift? = intent.getParcelableExtra("gift")
            if (gift != null) {
                giftHandler?.onGiftReceived(gift)
            }
        }
        // The can_receive_gifts flag is only logged. onGiftResponse runs whatever its value is.
        if (intent.action == "ACTION_GIFT_RESPONSE") {
            Log.d(
                "GIFTS",
                "Can receive - ${
                    intent.getBooleanExtra(
                        "can_receive_gifts",
                        false
                    )
                }"
            )
            giftHandler?.onGiftResponse()
        }
    }

}
