/*
 * Socket message of type can_receive_gifts naming one user by id.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ActionCanGiftReceive(
    val type: String = "can_receive_gifts",
    @field:Json(name = "user_id") val userId: Int
)
