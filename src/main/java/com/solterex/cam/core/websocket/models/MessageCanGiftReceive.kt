/*
 * Moshi maps the user_id and sender_id JSON keys onto userId and senderId, next to a type string.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MessageCanGiftReceive(
    val type: String,
    @field:Json(name = "user_id") val userId: Int,
    @field:Json(name = "sender_id") val senderId: Int
)
