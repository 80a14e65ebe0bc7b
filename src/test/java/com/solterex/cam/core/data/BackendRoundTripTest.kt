/*
 * Drives the app's own use cases, repositories and websocket client against AppHost's server under
 * Robolectric. The tests cover sign-up and sign-in, profile and coin updates, a chat, search and
 * call relay between two sockets, and a paid gift. Each signUp leaves the new account signed in,
 * so a test's last signUp decides whose token the repository uses. Receivers registered on the app
 * record the broadcasts, and both the server's answers and the stored user are checked.
 */
package com.solterex.cam.core.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.call.ProfileListener
import app.call.presentation.CallAnswerListener
import app.chat.list.ChatsListViewModel
import app.di.ApplicationComponent
import app.gifts2.GiftDeliveryListener
import app.gifts2.GiftDeliveryReceiver
import app.registration.RegisterState
import app.registration.RegistrationForm
import callbacks.UsersCallback
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.websocket.WsService
import com.solterex.cam.core.websocket.models.ActionCall
import com.solterex.cam.core.websocket.models.ActionSearch
import com.solterex.cam.core.websocket.models.Message
import com.solterex.cam.core.websocket.models.MessageGift
import com.solterex.cam.features.call.presentation.chat.AnswerCallReceiver
import com.solterex.cam.features.call.presentation.inc.IncCallReceiver
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import com.solterex.cam.features.profile.data.remote.request.ProfileUpdateRequest
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.solterex.cam.features.search.domain.models.SearchUsersReceiver
import com.solterex.cam.host.AppHost
import com.squareup.moshi.Moshi
import common.Gender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import websocket.SocketManager
import java.time.LocalDate

/** The data layer against the backend replacement: the app's use cases, repositories and websocket client. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackendRoundTripTest {
    private val host = AppHost()
    private val c = host.component
    private val main get() = c.userRepository.get()

    @After
    fun stop() = host.stop()

    /** Signs up through the app's use case; the stored token, once the app's auth header uses it. */
    private fun signUp(name: String, email: String, gender: Gender = Gender.FEMALE): String {
        host.idleUntil { host.storedUser() != null }
        // A 25-year-old applicant with an eight-byte avatar, so only the server can refuse it.
        val form = RegistrationForm(gender, name, LocalDate.now().minusYears(25), email, "secret1", ByteArray(8).inputStream())
        assertNotNull(runBlocking { c.registerUseCase.get().execute(form) }.result)
        val token = host.storedUser()!!.apiToken!!
        host.idleUntil { main.user.apiToken == token }
        return token
    }

    /**
     * The !! fails the test when the server answers with an error.
     */
    private fun profile() = runBlocking { c.profileRepository.get().getProfile() }.value!!

    /** A SocketManager of its own WsService, bound with [token], once the socket is open. */
    private fun socket(token: String): SocketManager {
        // One service per call, so a single test can hold sockets for several accounts at once.
        val intent = Intent(host.app, WsService::class.java).putExtra("token", token)
        val service = Robolectric.buildService(WsService::class.java, intent).create().get()
        // buildService only creates the service; onBind is called directly with the token intent,
        // and the socket is then awaited.
        service.onBind(intent)
        host.idleUntil { service.manager.client.isOpen }
        return service.manager
    }

    /** The main view model's websocket (the app's bindService), signed in with [token]. */
    private fun connectMain(token: String) {
        host.serveWebsocket(token)
        main.connect(host.app, token)
        // Waits through the repository's service reference until that service's socket is open.
        host.idleUntil { main.wsServiceRef?.get()?.manager?.client?.isOpen == true }
    }

    @Test
    fun signUpThenSignInStoresTheTokenAndAWrongPasswordShowsTheServersText() {
        val first = signUp("Anna", "anna@example.org")
        val login = c.loginUseCase.get()
        assertNotNull(runBlocking { login.execute("anna@example.org", "secret1") }.result)
        val second = host.storedUser()!!.apiToken
        // Signing in again issues a new token, which replaces the stored one.
        assertNotEquals(first, second)
        assertEquals("anna@example.org", host.storedUser()!!.username)

        // The server's refusal text reaches the caller through Value.Failure and the DynamicString
        // read by LoginUseCase's text().
        val wrong = runBlocking { login.execute("anna@example.org", "wrong") }.error as RegisterState.Failure
        assertTrue(wrong.message, "Unable to log in with provided credentials." in wrong.message)
        // Every field is filled, the nickname has four letters and an avatar is given, so the
        // refusal comes from the server because the email is already registered.
        val taken = RegistrationForm(Gender.MALE, "Anna", LocalDate.now().minusYears(30), "anna@example.org", "x1", ByteArray(8).inputStream())
        val refused = runBlocking { c.registerUseCase.get().execute(taken) }.error as RegisterState.Failure
        assertTrue(refused.message, "A user with that username already exists." in refused.message)
        assertEquals(second, host.storedUser()!!.apiToken)
    }

    @Test
    fun theProfileUpdateAndTheCoinsReachTheServerAndTheStoredUser() {
        signUp("Boris", "boris@example.org", Gender.MALE)
        // Renames the account and sets gender 0 with a three-byte avatar; the server's answer
        // carries the new name.
        val updated = runBlocking { c.profileRepository.get().updateProfile(ProfileUpdateRequest("Bella", 0), byteArrayOf(1, 2, 3).inputStream()) }
        assertEquals("Bella", updated.value!!.name)
        val profile = profile()
        assertEquals(0, profile.gender)
        assertNotNull(profile.avatar)
        // Gender 0 on the server reads back as FEMALE in the stored user, and the new avatar is
        // copied there too.
        assertEquals(Gender.FEMALE, host.storedUser()!!.gender)
        assertEquals(profile.avatar, host.storedUser()!!.avatar)

        // The replenish refreshes the stored user by itself.
        assertNotNull(runBlocking { c.replenishCoinsUseCase.get().replenish(30) }.value)
        // A fresh account topped up by 30 shows exactly 30, both locally and on the server.
        assertEquals(30, host.storedUser()!!.coins)
        assertEquals(30, profile().account.coins)
    }

    @Test
    fun aChatIsCreatedAndTheMessageSentOverTheWebsocketIsListed() {
        signUp("Carla", "carla@example.org")
        val buddy = profile().userId
        val token = signUp("Dan", "dan@example.org", Gender.MALE)
        val me = profile().userId
        connectMain(token)
        val chats = ChatsListViewModel(main, c.chatRepositoryImpl.get(), ApplicationComponent.provideBlockedPersonDao(c))
        var chatId: Int? = null
        // The chat id arrives through the callback once the server has answered.
        chats.findChatId(buddy) { chatId = it }
        host.idleUntil { chatId != null }

        chats.sendMessage(buddy, "hello Carla", 2)
        var messages: List<MessageIn> = emptyList()
        // Messages are requested again on every idle check until the server lists the one just
        // sent.
        host.idleUntil { chats.loadMessages(chatId!!, 0) { messages = it }; messages.isNotEmpty() }
        // Exactly one message: the text sent, typed "text", with this user as sender.
        assertEquals(listOf(Triple("hello Carla", "text", me)), messages.map { Triple(it.text, it.type, it.sender) })
        var listed: List<Any?>? = null
        chats.refreshChats { listed = it }
        host.idleUntil { listed != null }
        // The new account's only chat is the one just created, with the sent text as its last
        // message.
        val chat = listed!!.single() as ChatIn
        assertEquals(Triple(chatId, buddy, "hello Carla"), Triple(chat.id, chat.chatBuddy.id, chat.lastMessage))
    }

    @Test
    fun twoSocketsFindEachOtherAndRelayACallAndItsAnswer() {
        val calleeToken = signUp("Eva", "eva@example.org")
        val callee = profile().userId
        val callerToken = signUp("Fred", "fred@example.org", Gender.MALE)
        val caller = profile().userId
        // Both sockets' services broadcast into the same app, so the receivers below hear either
        // side.
        val callerSocket = socket(callerToken)
        connectMain(calleeToken)
        val found = mutableListOf<List<Int>>()
        val calls = mutableListOf<Profile>()
        val answers = mutableListOf<Boolean>()
        host.app.registerReceiver(SearchUsersReceiver().apply {
            callback = object : UsersCallback { override fun onUsersFound(ids: List<Int>) { found += ids } }
        }, IntentFilter("com.solterex.cam.actions.USERS_FOUND_ACTION"))
        host.app.registerReceiver(IncCallReceiver().apply {
            nav = object : ProfileListener {
                override fun onProfileUpdated(profile: Profile) { calls += profile }
                override fun onProfileLoaded(profile: Profile) { calls += profile }
            }
        }, IntentFilter("com.solterex.cam.actions.CALL_ACTION"))
        host.app.registerReceiver(AnswerCallReceiver().apply {
            listener = object : CallAnswerListener { override fun onCallAnswered(accepted: Boolean) { answers += accepted } }
        }, IntentFilter("com.solterex.cam.actions.ANSWER_ACTION"))

        // As SearchFragment.startSearch and the search screen's call (ClickDispatcher) send them.
        val moshi = Moshi.Builder().build()
        // The setter sends the interests at once; sex = 0 is the value the profile test stores for
        // a female account, which the callee is.
        callerSocket.interests = SearchRequest(sex = 0)
        callerSocket.send(moshi.adapter(ActionSearch::class.java).toJson(ActionSearch()))
        host.idleUntil { found.isNotEmpty() }
        assertEquals(listOf(listOf(callee)), found)
        // The call names the callee's id; the call broadcast carries the caller's profile, checked
        // by id and name.
        callerSocket.send(moshi.adapter(ActionCall::class.java).toJson(ActionCall("call_message", callee)))
        host.idleUntil { calls.isNotEmpty() }
        assertEquals(caller to "Fred", calls.single().userId to calls.single().name)

        // The callee answers through the user repository's socket, addressed to the caller's id.
        main.sendActionAnswer(caller, true)
        host.idleUntil { answers.isNotEmpty() }
        assertEquals(listOf(true), answers)
    }

    @Test
    fun aGiftCostsTheSenderItsPriceAndReachesTheReceiver() {
        val receiverToken = signUp("Gina", "gina@example.org")
        val receiver = profile().userId
        val token = signUp("Hugo", "hugo@example.org", Gender.MALE)
        // A known balance of 30 makes the price the only change to check.
        runBlocking { c.replenishCoinsUseCase.get().replenish(30) }
        // The receiver needs only an open socket; its manager is not kept.
        socket(receiverToken)
        connectMain(token)
        // The first gift of the catalogue served by the all-gifts use case.
        val gift = runBlocking { c.giftsUseCase.get().invoke() }.value!!.results.first()
        val received = mutableListOf<MessageGift>()
        host.app.registerReceiver(object : BroadcastReceiver() {
            // Records the parcelled gift from ACTION_GIFT, the action SocketManager uses for
            // incoming gifts.
            override fun onReceive(context: Context, intent: Intent) { received += intent.getParcelableExtra<MessageGift>("gift")!! }
        }, IntentFilter("ACTION_GIFT"))
        val statuses = mutableListOf<Message>()
        host.app.registerReceiver(GiftDeliveryReceiver().apply {
            listener = object : GiftDeliveryListener { override fun onGiftDelivered(message: Message) { statuses += message } }
        }, IntentFilter("ACTION_GIFT_DELIVERY_STATUS"))

        main.sendGift(gift.id, receiver)
        host.idleUntil { received.isNotEmpty() && statuses.isNotEmpty() }
        assertEquals("Sent", statuses.single().status)
        assertEquals("Hugo" to gift.name, received.single().sender.name to received.single().gift.name)
        // With price p, both the server's balance and the stored user show 30 - p: a price of 10
        // leaves 20.
        assertEquals(30 - gift.price, profile().account.coins)
        assertEquals(30 - gift.price, host.storedUser()!!.coins)
    }
}
