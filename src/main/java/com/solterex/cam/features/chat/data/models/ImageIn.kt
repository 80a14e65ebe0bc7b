package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import lb.k_2

/** A picture sent in a chat: its path on the media host and when it was sent. */
@Keep
data class ImageIn(
    @field:k_2(name = "text") val text: String,
    @field:k_2(name = "date") val date: String
)
