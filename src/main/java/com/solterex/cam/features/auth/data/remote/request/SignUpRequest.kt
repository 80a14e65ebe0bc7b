package com.solterex.cam.features.auth.data.remote.request

import androidx.annotation.Keep

import lb.k_2

@Keep
data class SignUpRequest(
    @field:k_2(name = "username")
    val email: String,
    @field:k_2(name = "password")
    val password: String,
    @field:k_2(name = "name")
    val name: String,
    @field:k_2(name = "gender")
    val gender: Int,
    @field:k_2(name = "age")
    val age: Int,
    @field:k_2(name = "country")
    val country: String = "WW"
)
