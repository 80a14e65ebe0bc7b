package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import lb.JsonName

/**
 * type carries the gift tag. The ids are sent as user_id and gift_id.
 */
@Keep
data class ActionSendGift(
    val type: String = "gift",
    @field:JsonName(name = "user_id") val userId: Int,
    @field:JsonName(name = "gift_id") val giftId: Int
)
