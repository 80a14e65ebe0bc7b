package com.solterex.cam.features.auth.data.remote.request

import androidx.annotation.Keep

import lb.k_2

/**
 * These k_2 names are the ones SignUpRequest uses for its email and password.
 */
@Keep
data class SignInRequest(
    @field:k_2(name = "username")
    val username: String,
    @field:k_2(name = "password")
    val password: String
)
