/*
 * Owns one WebSocketClient addressed to the server's websocket URL with the token as a query
 * parameter, and translates between JSON frames and app broadcasts. Outgoing frames go through
 * send, which writes only on an open socket; the current interests are sent on every open and on
 * every assignment. Incoming frames are read for their type, parsed again as that type's model and
 * rebroadcast through the attached WsService.
 */
package websocket

import android.content.Intent
import com.solterex.cam.core.data.ServerSettings
import com.solterex.cam.core.websocket.WsService
import com.solterex.cam.core.websocket.models.MessageAnswerCall
import com.solterex.cam.core.websocket.models.MessageFullResponse
import com.solterex.cam.core.websocket.models.MessageGiftDelivery
import com.solterex.cam.core.websocket.models.MessageIn
import com.solterex.cam.core.websocket.models.MessageIncCall
import com.solterex.cam.core.websocket.models.MessageSearchResults
import com.solterex.cam.core.websocket.models.ReceivedGift
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.squareup.moshi.Moshi
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.net.URI

/**
 * The app's websocket to the server, opened with the user's token. Each incoming message becomes the broadcast that
 * the app's receivers listen for; the search interests are sent to the server whenever they change.
 */
class SocketManager(token: String) {
    private val moshi = Moshi.Builder().build()

    /**
     * While null, incoming frames are still parsed, but nothing is broadcast.
     */
    var service: WsService? = null

    /**
     * Runs on each open, after the interests frame.
     */
    var connectedCallback: () -> Unit = {}

    var interests: SearchRequest = SearchRequest()
        set(value) {
            // Assigned before sending, so interestsJson serializes the new value. A value set
            // before the socket opens is dropped here and sent later by onOpen.
            field = value
            send(interestsJson())
        }

    /**
     * Only built here: nothing in this class connects it.
     */
    val client: WebSocketClient = object : WebSocketClient(URI(ServerSettings.webSocketUrl + "?token=" + token)) {
        override fun onOpen(handshakedata: ServerHandshake?) {
            send(interestsJson())
            connectedCallback()
        }

        override fun onMessage(message: String) = receive(message)

        override fun onClose(code: Int, reason: String?, remote: Boolean) {}

        override fun onError(ex: Exception?) {}
    }

    /** Sends while the socket is open; anything sent before it opens or after it closes is dropped. */
    fun send(json: String) {
        if (client.isOpen) client.send(json)
    }

    private fun interestsJson() =
        JSONObject(moshi.adapter(SearchRequest::class.java).toJson(interests)).put("type", "interests").toString()

    private fun receive(message: String) {
        // A frame whose type is null or not listed here broadcasts nothing.
        val intent = when (moshi.adapter(MessageFullResponse::class.java).fromJson(message)?.type) {
            MessageFullResponse.TYPE_SEARCH -> Intent("com.solterex.cam.actions.USERS_FOUND_ACTION")
                .putExtra("users", parse<MessageSearchResults>(message).matches.toIntArray())
            MessageFullResponse.TYPE_CALL -> Intent("com.solterex.cam.actions.CALL_ACTION")
                .putExtra("user", parse<MessageIncCall>(message).caller.toProfile())
            MessageFullResponse.TYPE_ANSWER -> Intent("com.solterex.cam.actions.ANSWER_ACTION")
                .putExtra("action", parse<MessageAnswerCall>(message).action)
            MessageFullResponse.TYPE_GIFT -> Intent("ACTION_GIFT").putExtra("gift", parse<ReceivedGift>(message).message)
            MessageFullResponse.TYPE_CAN_GIFT_RECEIVE -> Intent("ACTION_GIFT_RESPONSE")
                .putExtra("can_receive_gifts", JSONObject(message).optBoolean("can_receive_gifts"))
            MessageFullResponse.TYPE_GIFT_RESPONSE -> Intent("ACTION_GIFT_DELIVERY_STATUS")
                .putExtra("delivery", parse<MessageGiftDelivery>(message).message)
            // This type string doubles as the broadcast action.
            MessageFullResponse.TYPE_INC_MESSAGE -> Intent(MessageFullResponse.TYPE_INC_MESSAGE)
                .putExtra("message", parse<MessageIn>(message))
            else -> return
        }
        // setPackage limits delivery to receivers in the service's own package.
        service?.let { it.sendBroadcast(intent.setPackage(it.packageName)) }
    }

    private inline fun <reified T> parse(message: String): T = moshi.adapter(T::class.java).fromJson(message)!!
}
