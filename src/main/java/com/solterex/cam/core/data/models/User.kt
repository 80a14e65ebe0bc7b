/*
 * Maps the JSON keys id, username and profile onto userId, userEmail and userData through Moshi.
 */
package com.solterex.cam.core.data.models

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep data class User(@field:Json(name = "id") val userId: Int, @field:Json(name = "username") val userEmail: String?, @field:Json(name = "profile") val userData: Profile)
