/*
 * Both fields are nullable, so either one may be absent or null. The companion holds the type
 * strings, and MessageOut and MessageSearchResults take their default type from TYPE_INC_MESSAGE
 * and TYPE_SEARCH.
 */
package com.solterex.cam.core.websocket.models

import androidx.annotation.Keep

@Keep
data class MessageFullResponse(
    val status: String?,
    val type: String?
) {

    companion object {
        const val TYPE_INC_MESSAGE = "chat_message"
        const val TYPE_GIFT = "gift"
        const val TYPE_GIFT_RESPONSE = "gift_response"
        const val TYPE_SEARCH = "search_results"
        const val TYPE_CAN_GIFT_RECEIVE = "can_receive_gifts"
        const val TYPE_CALL = "call_message"
        const val TYPE_ANSWER = "answer_message"
    }
}
