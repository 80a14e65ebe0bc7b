/*
 * Carries an action flag, a type string and two user ids; Moshi maps the snake_case JSON keys onto
 * the camel-case fields.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MessageAnswerCall(
    val action: Boolean,
    val type: String,
    @field:Json(name = "user_id") val userId: Int,
    @field:Json(name = "remote_user_id") val remoteUserId: Int
)
