package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import lb.k_2

@Keep
data class MessageAnswerCall(
    val action: Boolean,
    val type: String,
    @field:k_2(name = "user_id") val userId: Int,
    @field:k_2(name = "remote_user_id") val remoteUserId: Int
)
