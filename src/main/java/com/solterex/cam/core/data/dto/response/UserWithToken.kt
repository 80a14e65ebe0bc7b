package com.solterex.cam.core.data.dto.response

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.User
import lb.k_2

@Keep
data class UserWithToken constructor(

    @field:k_2(name = "token")
    val serverToken: String,

    @field:k_2(name = "user")
    val user: User
)
