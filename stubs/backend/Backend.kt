// Stand-in for the app's backend server (REST + websocket), which can't be had here: a small in-memory server that
// does the real work on 127.0.0.1. REST (JDK HttpServer): accounts and tokens, profiles and avatars (it serves the
// pictures it was sent), coins, chats and messages, search, report/block, stories, friends and follow, the gift
// catalogue and received gifts, and the hub config. Websocket (Java-WebSocket): search, call and answer relay,
// can_receive_gifts, gifts with coins spent, chat messages stored and relayed. Profile genders are 1 (male) and 0
// (female); a search's gender is the app's filter code: 1 men, 2 women, 0 or none both.
// Requests carry `Authorization: Token <token>`; the websocket is opened at `/ws/?token=<token>`.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class Backend(httpPort: Int = 0, wsPort: Int = 0) {
    class Account(
        val id: Int, val username: String, val password: String, var token: String,
        var name: String, var gender: Int, var age: Int, var country: String
    ) {
        var coins = 0
        var avatar: String? = null
        var photo: String? = null
        var video: String? = null
        val blocked = mutableSetOf<Int>()
        val following = mutableSetOf<Int>()
        val receivedGifts = mutableListOf<Pair<Int, Int>>() // sender id, gift id
    }

    class Gift(val id: Int, val name: String, val price: Int, val picture: String)
    class Chat(val id: Int, val users: Set<Int>) {
        val messages = mutableListOf<JSONObject>()
        val unread = mutableMapOf<Int, Int>()
        var updatedAt = now()
    }

    /** The hub config (AvailableFunctions); tests and the host may change it. */
    val functions = JSONObject()
        .put("ads", true).put("fakes", true).put("realUsers", true).put("available", 0)
        .put("link", "").put("version", "").put("reviewAds", false).put("reviewFakes", false).put("reviewRealUsers", true)
    val gifts = listOf(Gift(1, "Rose", 10, "/media/gifts/1.png"), Gift(2, "Heart", 25, "/media/gifts/2.png"), Gift(3, "Diamond", 100, "/media/gifts/3.png"))

    private val accounts = linkedMapOf<Int, Account>()
    private val chats = linkedMapOf<Int, Chat>()
    private val media = mutableMapOf<String, ByteArray>()
    private val sockets = mutableMapOf<Int, WebSocket>()
    private val interests = mutableMapOf<Int, JSONObject>()
    private var nextId = 1

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0).apply {
        createContext("/") { exchange -> synchronized(this@Backend) { serve(exchange) } }
    }
    private val started = CountDownLatch(1)
    private val ws = object : WebSocketServer(InetSocketAddress("127.0.0.1", wsPort)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) = synchronized(this@Backend) {
            val account = accounts.values.firstOrNull { it.token == query(handshake.resourceDescriptor)["token"] }
            if (account == null) conn.close(4001, "invalid token") else { conn.setAttachment(account.id); sockets[account.id] = conn }
        }
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) = synchronized(this@Backend) {
            conn.getAttachment<Int>()?.let { if (sockets[it] === conn) sockets.remove(it) }; Unit
        }
        override fun onMessage(conn: WebSocket, message: String) = synchronized(this@Backend) {
            accounts[conn.getAttachment<Int>()]?.let { socketMessage(it, conn, JSONObject(message)) }; Unit
        }
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onStart() = started.countDown()
    }

    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"
    val hubUrl get() = baseUrl + "hub/"
    val wsUrl get() = "ws://127.0.0.1:${ws.port}/ws/"

    fun start(): Backend {
        http.start()
        ws.isReuseAddr = true
        ws.start()
        started.await(10, TimeUnit.SECONDS)
        return this
    }

    fun stop() {
        http.stop(0)
        ws.stop(1000)
    }

    fun isConnected(userId: Int) = synchronized(this) { sockets.containsKey(userId) }

    fun account(userId: Int) = synchronized(this) { accounts[userId] }

    // ---- REST ----

    private class HttpError(val code: Int, val body: JSONObject) : Exception()

    private fun serve(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.replace(Regex("/+"), "/")
            if (exchange.requestMethod == "GET" && path.startsWith("/media/")) {
                val bytes = media[path] ?: (if (path.startsWith("/media/gifts/")) PLACEHOLDER_PNG else throw HttpError(404, detail("Not found.")))
                exchange.responseHeaders.add("Content-Type", if (path.endsWith(".png")) "image/png" else "image/jpeg")
                return send(exchange, 200, bytes)
            }
            if (path == "/hub/functions.json") return send(exchange, 200, functions.toString().toByteArray())
            val body = exchange.requestBody.readBytes()
            val query = query(exchange.requestURI.rawQuery)
            val json = if (body.isNotEmpty() && exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/json") == true) JSONObject(String(body)) else JSONObject()
            val result = when {
                path == "/api/auth/sign-up/" -> signUp(json)
                path == "/api/auth/sign-in/" -> signIn(json)
                else -> route(exchange.requestMethod, path, json, query, body, exchange.requestHeaders.getFirst("Content-Type") ?: "", user(exchange))
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            send(exchange, 200, result.toString().toByteArray())
        } catch (e: HttpError) {
            exchange.responseHeaders.add("Content-Type", "application/json")
            send(exchange, e.code, e.body.toString().toByteArray())
        } catch (e: Exception) {
            send(exchange, 400, detail(e.toString()).toString().toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun user(exchange: HttpExchange): Account {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")
        return accounts.values.firstOrNull { it.token == token } ?: throw HttpError(401, detail("Invalid token."))
    }

    private fun route(method: String, path: String, json: JSONObject, query: Map<String, String>, body: ByteArray, contentType: String, me: Account): Any {
        val segments = path.trim('/').split('/')
        return when {
            path == "/api/profile/" && method == "GET" -> profile(me)
            path == "/api/profile/" -> {
                if (json.has("name")) me.name = json.getString("name")
                if (json.has("gender")) me.gender = json.getInt("gender")
                profile(me)
            }
            path == "/api/profile/avatar/" -> {
                me.avatar = store("avatars", me.id, body, contentType)
                JSONObject().put("avatar", me.avatar)
            }
            path == "/api/account/replenish/" -> {
                me.coins += json.getInt("amount")
                JSONObject().put("status", "ok").put("account", accountJson(me))
            }
            path == "/api/account/terminate/" -> {
                accounts.remove(me.id); sockets.remove(me.id)?.close()
                JSONObject()
            }
            path == "/api/search/" -> JSONObject().put("matches", JSONArray(search(me, json, fake = false).map { userJson(it) }))
            path == "/api/search/fake/" -> JSONObject().put("matches", JSONArray(search(me, json, fake = true).map { userJson(it) }))
            segments[1] == "inspect" -> userJson(find(segments[2].toInt()))
            path == "/api/report/" -> {
                me.blocked += find(json.getInt("target")).id
                JSONObject().put("status", "ok")
            }
            path == "/api/chats/" -> page(chats.values.filter { me.id in it.users }.sortedByDescending { it.updatedAt }.map { chatJson(it, me) }, query)
            segments[1] == "chats" && segments[2] == "has-chat" -> indicator(chatWith(me.id, find(segments[3].toInt()).id))
            segments[1] == "chats" && segments[2] == "create-chat" -> indicator(chatWith(me.id, find(segments[3].toInt()).id) ?: newChat(me.id, segments[3].toInt()))
            segments[1] == "chats" && segments[3] == "verbose" -> chatJson(chat(segments[2].toInt(), me), me)
            segments[1] == "chats" && segments[3] == "messages" -> chat(segments[2].toInt(), me).let { chat ->
                chat.unread[me.id] = 0
                page(chat.messages.reversed(), query)
            }
            segments[1] == "chats" && segments[3] == "image" -> chat(segments[2].toInt(), me).let { chat ->
                val url = store("chats", chat.id, body, contentType)
                addMessage(chat, me.id, url, "image", url)
                chat.users.mapNotNull { accounts[it] }.filter { it.id != me.id && me.id !in it.blocked }
                    .forEach { push(it.id, JSONObject().put("type", "chat_message").put("text", url).put("user_id", it.id).put("sender_id", me.id)) }
                JSONObject().put("text", url).put("date", now())
            }
            path == "/api/gifts/" -> page(gifts.map { giftJson(it) }, query)
            path == "/api/gifts/received/" -> page(me.receivedGifts.reversed().map { (senderId, giftId) ->
                JSONObject().put("sender", senderJson(accounts[senderId])).put("gift", giftJson(gifts.first { it.id == giftId }))
            }, query)
            path == "/api/stories/" -> page(accounts.values.filter { it.id != me.id && it.id !in me.blocked && pictures(it).isNotEmpty() }.map { person(it) }, query)
            path == "/api/stories/friends/" -> page(me.following.mapNotNull { accounts[it] }.map { person(it) }, query)
            path == "/api/stories/follow/" -> {
                me.following += find(json.getInt("story_id")).id
                JSONObject().put("status", "ok")
            }
            else -> throw HttpError(404, detail("Not found."))
        }
    }

    private fun signUp(json: JSONObject): JSONObject {
        val username = json.optString("username")
        val errors = JSONObject()
        if (username.isBlank()) errors.put("username", JSONArray().put("This field may not be blank."))
        else if (accounts.values.any { it.username == username }) errors.put("username", JSONArray().put("A user with that username already exists."))
        if (json.optString("password").isBlank()) errors.put("password", JSONArray().put("This field may not be blank."))
        if (json.optInt("age") < 18) errors.put("age", JSONArray().put("You must be 18 or older."))
        if (errors.length() > 0) throw HttpError(400, errors)
        val account = Account(nextId++, username, json.getString("password"), newToken(), json.optString("name"),
            json.optInt("gender"), json.getInt("age"), json.optString("country", "WW"))
        accounts[account.id] = account
        return withToken(account)
    }

    private fun signIn(json: JSONObject): JSONObject {
        val account = accounts.values.firstOrNull { it.username == json.optString("username") && it.password == json.optString("password") }
            ?: throw HttpError(400, JSONObject().put("non_field_errors", JSONArray().put("Unable to log in with provided credentials.")))
        account.token = newToken()
        return withToken(account)
    }

    private fun search(me: Account, json: JSONObject, fake: Boolean) = accounts.values.filter {
        it.id != me.id && it.id !in me.blocked && me.id !in it.blocked &&
            (json.optInt("gender") !in 1..2 || it.gender == json.getInt("gender") % 2) &&
            (json.optString("country", "WW") == "WW" || it.country == json.getString("country")) &&
            it.age in json.optInt("age_from", 18)..json.optInt("age_to", 100) &&
            sockets.containsKey(it.id) != fake
    }

    private fun find(id: Int) = accounts[id] ?: throw HttpError(404, detail("Not found."))
    private fun chat(id: Int, me: Account) = chats[id]?.takeIf { me.id in it.users } ?: throw HttpError(404, detail("Not found."))
    private fun chatWith(a: Int, b: Int) = chats.values.firstOrNull { it.users == setOf(a, b) }
    private fun newChat(a: Int, b: Int) = Chat(chats.size + 1, setOf(a, b)).also { chats[it.id] = it }
    private fun indicator(chat: Chat?) = JSONObject().put("has_chat", chat != null).put("chat_id", chat?.id ?: JSONObject.NULL)
        .put("details", if (chat == null) "No chat." else "Chat exists.")

    private fun addMessage(chat: Chat, sender: Int, text: String, type: String, image: String?) {
        chat.messages += JSONObject().put("id", chat.messages.size + 1).put("text", text).put("type", type)
            .put("created_at", now()).put("sender", sender).put("image_url", image ?: JSONObject.NULL)
        chat.updatedAt = now()
        chat.users.filter { it != sender }.forEach { chat.unread[it] = (chat.unread[it] ?: 0) + 1 }
    }

    private fun store(folder: String, owner: Int, body: ByteArray, contentType: String): String {
        val bytes = filePart(body, contentType)
        val path = "/media/$folder/$owner-${media.size + 1}." + if (bytes.take(4) == PNG_MAGIC) "png" else "jpg"
        media[path] = bytes
        return path
    }

    // ---- websocket ----

    private fun socketMessage(me: Account, conn: WebSocket, msg: JSONObject) {
        val to = accounts[msg.optInt("user_id")]
        when (msg.optString("type")) {
            "interests" -> interests[me.id] = msg
            "search" -> conn.send(JSONObject().put("type", "search_results").put("matches",
                JSONArray(search(me, JSONObject((interests[me.id] ?: JSONObject()).toString()).also { filter -> msg.keys().forEach { filter.put(it, msg.get(it)) } }, fake = false).map { it.id })).toString())
            "call_message" -> to?.let { push(it.id, JSONObject().put("type", "call_message").put("caller", JSONObject()
                .put("id", me.id).put("name", me.name).put("age", me.age).put("gender", me.gender)
                .put("avatar", me.avatar ?: JSONObject.NULL).put("open_tok", opentok(me)))) }
            "answer_message" -> to?.let { push(it.id, JSONObject().put("type", "answer_message").put("action", msg.optBoolean("action"))
                .put("user_id", it.id).put("remote_user_id", me.id)) }
            "can_receive_gifts" -> conn.send(JSONObject().put("type", "can_receive_gifts").put("user_id", msg.optInt("user_id"))
                .put("sender_id", me.id).put("can_receive_gifts", to != null && sockets.containsKey(to.id) && me.id !in to.blocked).toString())
            "gift" -> {
                val gift = gifts.firstOrNull { it.id == msg.optInt("gift_id") }
                val ok = to != null && gift != null && me.coins >= gift.price && me.id !in to.blocked
                if (ok) {
                    me.coins -= gift!!.price
                    to!!.receivedGifts += me.id to gift.id
                    push(to.id, JSONObject().put("type", "gift").put("message", JSONObject().put("sender", senderJson(me))
                        .put("gift", JSONObject().put("id", gift.id).put("user_gift_id", to.receivedGifts.size).put("name", gift.name).put("picture", gift.picture))))
                }
                conn.send(JSONObject().put("type", "gift_response").put("message", JSONObject().put("status", if (ok) "Sent" else "Denied")
                    .put("text", if (ok) "Gift ${gift?.name} sent, ${me.coins} coins left" else if (gift != null && me.coins < gift.price) "Not enough coins" else "The user can't receive gifts")).toString())
            }
            "chat_message" -> to?.takeIf { me.id !in it.blocked }?.let {
                addMessage(chatWith(me.id, it.id) ?: newChat(me.id, it.id), me.id, msg.optString("text"), msg.optString("message_type", "text"), null)
                push(it.id, JSONObject().put("type", "chat_message").put("text", msg.optString("text")).put("user_id", it.id).put("sender_id", me.id))
            }
        }
    }

    private fun push(userId: Int, msg: JSONObject) { sockets[userId]?.send(msg.toString()) }

    // ---- JSON shapes (the names the app's models give) ----

    private fun withToken(account: Account) = JSONObject().put("token", account.token).put("user", userJson(account))
    private fun userJson(account: Account) = JSONObject().put("id", account.id).put("username", account.username).put("profile", profile(account))
    private fun accountJson(account: Account) = JSONObject().put("coins", account.coins).put("gifts", JSONArray(account.receivedGifts.map { (_, giftId) -> gifts.first { it.id == giftId }.name }))
    private fun opentok(account: Account) = JSONObject().put("token", "token-${account.id}-${account.token.take(8)}").put("api_key", "local").put("session_id", "session-${account.id}")
    private fun profile(account: Account) = JSONObject().put("gender", account.gender).put("name", account.name).put("country", account.country).put("age", account.age)
        .put("user_id", account.id).put("opentok", opentok(account)).put("account", accountJson(account))
        .put("avatar", account.avatar ?: JSONObject.NULL).put("photo", account.photo ?: JSONObject.NULL).put("video", account.video?.let { mediaUrl(it) } ?: JSONObject.NULL)
    private fun senderJson(account: Account?) = JSONObject().put("age", account?.age ?: 0).put("name", account?.name ?: "").put("gender", account?.gender ?: 0)
    private fun giftJson(gift: Gift) = JSONObject().put("id", gift.id).put("name", gift.name).put("price", gift.price).put("picture", gift.picture)
    private fun person(account: Account) = JSONObject().put("id", account.id).put("age", account.age).put("city", account.country).put("name", account.name)
        .put("pictures", JSONArray(pictures(account).map { JSONObject().put("picture", mediaUrl(it)) }))
        .put("status", if (sockets.containsKey(account.id)) "online" else "offline").put("video", account.video?.let { mediaUrl(it) } ?: "")
    private fun pictures(account: Account) = listOfNotNull(account.avatar, account.photo)
    /** A media path as the full URL on this server (what the stories screens and the alt call load as they are). */
    private fun mediaUrl(path: String) = baseUrl.removeSuffix("/") + path
    private fun chatJson(chat: Chat, me: Account): JSONObject {
        val buddy = accounts[chat.users.first { it != me.id }]
        val last = chat.messages.lastOrNull()
        return JSONObject().put("id", chat.id).put("last_message", last?.getString("text") ?: JSONObject.NULL)
            .put("last_sender", last?.getInt("sender") ?: JSONObject.NULL).put("updated_at", chat.updatedAt)
            .put("chat_buddy", JSONObject().put("user_id", buddy?.id ?: 0).put("name", buddy?.name ?: JSONObject.NULL)
                .put("avatar", buddy?.avatar ?: "").put("empty_profile", buddy == null))
            .put("new_messages", chat.unread[me.id] ?: 0)
    }
    private fun page(items: List<JSONObject>, query: Map<String, String>): JSONObject {
        val limit = query["limit"]?.toInt() ?: items.size.coerceAtLeast(1)
        val offset = query["offset"]?.toInt() ?: 0
        return JSONObject().put("count", items.size).put("next", if (offset + limit < items.size) "?limit=$limit&offset=${offset + limit}" else JSONObject.NULL)
            .put("previous", JSONObject.NULL).put("results", JSONArray(items.drop(offset).take(limit)))
    }

    companion object {
        private val PNG_MAGIC = listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

        /** A 1x1 red PNG: the placeholder art of the gift catalogue. */
        val PLACEHOLDER_PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")

        private fun newToken() = UUID.randomUUID().toString().replace("-", "")
        private fun detail(text: String) = JSONObject().put("detail", text)
        private fun now() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        fun query(raw: String?): Map<String, String> = raw?.substringAfter('?', raw)?.split('&')?.filter { '=' in it }
            ?.associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") } ?: emptyMap()

        /** The first file part of a multipart/form-data body, or the body itself. */
        fun filePart(body: ByteArray, contentType: String): ByteArray {
            val boundary = contentType.substringAfter("boundary=", "").trim('"')
            if (boundary.isEmpty()) return body
            val text = String(body, Charsets.ISO_8859_1)
            val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")) + 4
            val end = text.indexOf("\r\n--$boundary", start)
            return body.copyOfRange(start, end)
        }
    }
}
