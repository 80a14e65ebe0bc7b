package com.solterex.cam.core.data.models

import androidx.annotation.Keep
import lb.k_2

@Keep
data class Avatar constructor(
    @k_2(name = "avatar")
    val avatar: String?
)
