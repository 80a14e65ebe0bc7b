/*
 * Carries the name and gender for a profile update; gender defaults to 1 when unset.
 */
package com.solterex.cam.features.profile.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ProfileUpdateRequest(
    @field:Json(name = "name") var name: String = "",
    @field:Json(name = "gender") var gender: Int = 1,
)
