package com.solterex.cam.features.profile.data.remote.request

import androidx.annotation.Keep
import lb.k_2

/**
 * Fields are var so the edit screen can change one shared instance in place.
 */
@Keep
data class ProfileUpdateRequest(
    @field:k_2(name = "name") var name: String = "",
    @field:k_2(name = "gender") var gender: Int = 1,
)
