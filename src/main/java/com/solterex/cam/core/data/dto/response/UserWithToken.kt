package com.solterex.cam.core.data.dto.response

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.User
import com.squareup.moshi.Json

@Keep
data class UserWithToken constructor(

    @field:Json(name = "token")
    val serverToken: String,

    @field:Json(name = "user")
    val user: User
)
