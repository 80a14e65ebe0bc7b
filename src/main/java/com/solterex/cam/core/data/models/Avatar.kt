package com.solterex.cam.core.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Avatar constructor(
    @Json(name = "avatar")
    val avatar: String?
)
