/*
 * Pairs a received gift with the sender who gave it.
 */
package com.solterex.cam.features.gifts.domain.models

import androidx.annotation.Keep

import com.solterex.cam.core.websocket.models.Sender

@Keep
data class ReceivedGift(
    val sender: Sender,
    val gift: Gift
)
