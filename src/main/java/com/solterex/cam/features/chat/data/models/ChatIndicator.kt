package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import lb.k_2

/** Whether a chat with a user exists, and its id when it does. */
@Keep
data class ChatIndicator(
    @field:k_2(name = "has_chat") val hasChat: Boolean?,
    @field:k_2(name = "details") val details: String?,
    @field:k_2(name = "chat_id") val chatId: Int?,
)
