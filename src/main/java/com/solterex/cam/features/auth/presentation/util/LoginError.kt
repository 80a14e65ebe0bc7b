package com.solterex.cam.features.auth.presentation.util

import androidx.annotation.Keep
import lb.k_2

@Keep
data class LoginError(
    val username: List<String>?,
    val password: List<String>?,
    @field:k_2(name = "non_field_errors")
    val common: List<String>?,
)
