/*
 * Holds one search result parsed with Moshi, where the JSON "matches" array becomes the list of
 * users.
 */
package com.solterex.cam.features.search.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.solterex.cam.core.data.models.User

@Keep
data class SearchResponse(
    @field:Json(name = "matches") val users: List<User>
)
