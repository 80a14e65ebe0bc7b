package com.solterex.cam.features.search.data.remote.request

import androidx.annotation.Keep
import lb.k_2

/**
 * The Kotlin property userId is sent under the key target.
 */
@Keep
data class BlockUserRequest(
    @field:k_2(name = "target") val userId: Int
)
