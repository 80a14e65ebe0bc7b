/*
 * Socket message that carries only its type field, search.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep

@Keep
data class ActionSearch(
    val type: String = "search"
)
