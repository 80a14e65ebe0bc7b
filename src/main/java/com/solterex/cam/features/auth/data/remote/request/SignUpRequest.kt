/*
 * Moshi request body for registration, where the email is sent under the "username" JSON name and
 * country falls back to "WW" when not given.
 */
package com.solterex.cam.features.auth.data.remote.request

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class SignUpRequest(
    @field:Json(name = "username")
    val email: String,
    @field:Json(name = "password")
    val password: String,
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "gender")
    val gender: Int,
    @field:Json(name = "age")
    val age: Int,
    @field:Json(name = "country")
    val country: String = "WW"
)
