/*
 * Wraps the id of the user to block, sent under the key target.
 */
package com.solterex.cam.features.search.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BlockUserRequest(
    @field:Json(name = "target") val userId: Int
)
