package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import com.solterex.cam.features.chat.domain.models.MessageIn
import lb.k_2

/** One page of a chat's messages, newest first. */
@Keep
data class BaseMessagesResponce(
    @field:k_2(name = "count") val count: Int,
    @field:k_2(name = "results") val result: List<MessageIn>
)
