package com.solterex.cam.core.data.models

import androidx.annotation.Keep

import lb.k_2

/**
 * Kotlin property names differ from the names given in the annotations.
 */
@Keep data class User(@field:k_2(name = "id") val userId: Int, @field:k_2(name = "username") val userEmail: String?, @field:k_2(name = "profile") val userData: Profile)
