package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** Whether a chat with a user exists, and its id when it does. */
@Keep
data class ChatIndicator(
    @field:Json(name = "has_chat") val hasChat: Boolean?,
    @field:Json(name = "details") val details: String?,
    @field:Json(name = "chat_id") val chatId: Int?,
)
