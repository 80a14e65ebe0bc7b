/*
 * Pairs a Caller with a type string that may be null.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep

@Keep
data class MessageIncCall(
    val caller: Caller,
    val type: String?
)
