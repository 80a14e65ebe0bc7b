/*
 * Pairs a type string with a nested Message that holds a status and text.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep

@Keep
data class MessageGiftDelivery(
    val type: String,
    val message: Message
)
