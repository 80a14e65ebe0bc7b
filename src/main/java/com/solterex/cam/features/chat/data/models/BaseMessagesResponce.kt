package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import com.solterex.cam.features.chat.domain.models.MessageIn
import com.squareup.moshi.Json

/** One page of a chat's messages, newest first. */
@Keep
data class BaseMessagesResponce(
    @field:Json(name = "count") val count: Int,
    @field:Json(name = "results") val result: List<MessageIn>
)
