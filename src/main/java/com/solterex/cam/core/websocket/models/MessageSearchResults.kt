/*
 * Holds a list of Int matches; type defaults to MessageFullResponse.TYPE_SEARCH.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep

@Keep
data class MessageSearchResults(
    val type: String = MessageFullResponse.TYPE_SEARCH,
    val matches: List<Int>
)
