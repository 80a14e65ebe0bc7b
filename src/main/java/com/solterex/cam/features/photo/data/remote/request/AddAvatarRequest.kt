/*
 * Holds the name and picture stream sent when adding an avatar, under Moshi JSON keys.
 */
package com.solterex.cam.features.photo.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.InputStream

@Keep
data class AddAvatarRequest(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "picture") val picture: InputStream,
)
