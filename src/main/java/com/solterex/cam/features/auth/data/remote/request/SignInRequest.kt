package com.solterex.cam.features.auth.data.remote.request

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * These @Json names are the ones SignUpRequest uses for its email and password.
 */
@Keep
data class SignInRequest(
    @field:Json(name = "username")
    val username: String,
    @field:Json(name = "password")
    val password: String
)
