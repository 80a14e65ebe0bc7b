/*
 * Socket message answering a caller; Moshi writes callerId as user_id.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ActionAnswer(
    val type: String = "answer_message",
    @field:Json(name = "user_id") val callerId: Int,
    val action: Boolean
)
