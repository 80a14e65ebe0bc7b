package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.Response
import com.solterex.cam.features.chat.domain.models.ChatIn

/** One page of the user's chats. */
@Keep
data class BaseChatResponce(
    override val count: Int,
    override val next: String?,
    override val previous: String?,
    override val results: List<ChatIn>
) : Response<ChatIn>()
