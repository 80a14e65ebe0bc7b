package com.solterex.cam.features.photo.data.remote.request

import androidx.annotation.Keep
import lb.k_2
import java.io.InputStream

/**
 * The picture stream is only held here; this class never reads or closes it.
 */
@Keep
data class AddAvatarRequest(
    @field:k_2(name = "name") val name: String,
    @field:k_2(name = "picture") val picture: InputStream,
)
