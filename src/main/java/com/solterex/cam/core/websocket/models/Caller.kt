/*
 * Describes a caller as read through Moshi, with open_tok mapped to opentok, and converts it into
 * a Profile for the rest of the app.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.solterex.cam.core.data.models.Account
import com.solterex.cam.core.data.models.Opentok
import com.solterex.cam.core.data.models.Profile
import com.squareup.moshi.Json

@Keep
data class Caller(
    val id: Int,
    val name: String?,
    val age: Int,
    val gender: Int,
    val avatar: String?,

    @field:Json(name = "open_tok") val opentok: Opentok?
) {
    /**
     * Arguments are positional, so their order must follow Profile's constructor. Fields the
     * caller lacks are filled with fixed values: the string WW, an Account built from 0, and two
     * trailing nulls.
     */
    fun toProfile(): Profile {
        return Profile(
            gender,
            name,
            "WW",
            age,
            id,
            opentok,
            Account(0),
            avatar,
            null,
            null
        )
    }
}
