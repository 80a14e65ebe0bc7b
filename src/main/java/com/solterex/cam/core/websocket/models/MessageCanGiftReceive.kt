package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import lb.k_2

@Keep
data class MessageCanGiftReceive(
    val type: String,
    @field:k_2(name = "user_id") val userId: Int,
    @field:k_2(name = "sender_id") val senderId: Int
)
