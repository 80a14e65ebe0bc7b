package com.solterex.cam.features.chat.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** A picture sent in a chat: its path on the media host and when it was sent. */
@Keep
data class ImageIn(
    @field:Json(name = "text") val text: String,
    @field:Json(name = "date") val date: String
)
