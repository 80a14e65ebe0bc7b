package com.solterex.cam.features.auth.presentation.util

import androidx.annotation.Keep
import lb.k_2

@Keep
data class SignUpError(
    val username: List<String>?,
    val email: List<String>?,
    val password: List<String>?,
    val age: List<String>?,
    val gender: List<String>?,
    @field:k_2(name = "non_field_errors")
    val common: List<String>?,
)
