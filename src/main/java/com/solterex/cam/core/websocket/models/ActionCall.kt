/*
 * Socket message of type call_message naming one user id.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ActionCall(
    val type: String = "call_message",
    @field:Json(name = "user_id") val userId: Int
)
