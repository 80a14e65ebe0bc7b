/*
 * Socket message naming a user and a gift, written with snake_case keys by Moshi.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ActionSendGift(
    val type: String = "gift",
    @field:Json(name = "user_id") val userId: Int,
    @field:Json(name = "gift_id") val giftId: Int
)
