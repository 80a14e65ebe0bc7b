/*
 * Drives the whole app under Robolectric against a local backend run by AppHost. Each test signs
 * the app's account up and opens ContainerActivity on the search screen, then creates other
 * accounts as Party objects that use the same backend over HTTP and their own websockets. The
 * tests press real buttons on the search, call, filter, gift, person and block screens. They check
 * navigation destinations, the search view model's state, broadcast intents, toasts and backend
 * rows. Two kinds of waiting are mixed: runUntil spins the main looper in real time for socket
 * traffic from other threads, while pass moves the looper's virtual clock for the app's timers;
 * start must come first in every test because controller and the app's websocket exist only after
 * it.
 */
package com.solterex.cam.features.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.di.ApplicationComponent
import app.registration.RegistrationForm
import app.search2.SearchState
import com.google.android.exoplayer2.PlaybackException
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.features.call.presentation.alt.AltCallFragment
import com.solterex.cam.features.call.presentation.chat.CallFragment
import com.solterex.cam.features.call.presentation.inc.IncFragment
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.solterex.cam.features.search.presentation.filter.FilterDialog
import com.solterex.cam.features.search.presentation.search.SearchFragment
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import wink.ZennoRexDialog
import app.zennorex.ZennoRex
import com.solterex.cam.core.presentation.dialog.PermissionsDialog
import com.solterex.cam.features.search.presentation.dialog.BlockDialog
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog
import com.solterex.cam.features.gifts.presentation.send_gift.GiftsBottomSheetDialog
import com.solterex.cam.features.gifts.presentation.send_gift.NumpadDialog
import com.solterex.cam.features.gifts.presentation.user_gifts.GiftReceiveDialog
import com.solterex.cam.features.stories.presentation.person.PersonFragment
import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * With LazyApplication ON, Robolectric creates the application object only when it is first used.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchAndCallTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own AppHost and
     * backend, and stop() ends it.
     */
    private val host = AppHost()
    /**
     * Set only by start(); stop() checks isInitialized so that a test failing before start still
     * stops the host.
     */
    private lateinit var controller: ActivityController<ContainerActivity>
    private val activity get() = controller.get()
    /**
     * Looked up again on every read, so it always belongs to the activity the controller currently
     * holds.
     */
    private val nav: NavController get() = activity.findNavController(R.id.mainFragmentContainerView)
    /** The app's account: the backend's first (the stored user row keeps no id). */
    private val me = 1

    @After
    fun stop() {
        // The OpenTok stand-in's sessions outlive a test: the activity's end disconnects the call's.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        // Runs after the activity is destroyed, so the call's disconnect on the activity's end
        // happens while the host is still up.
        host.stop()
    }

    /** Another account on the backend; with [online] it holds its own websocket and keeps what arrives on it. */
    inner class Party(name: String, age: Int, gender: Int, country: String = "WW", online: Boolean = true) {
        /**
         * Sign-up sends no token and uses the name as the e-mail's local part, so the Party names
         * within one test are kept distinct. The response carries user.id and token.
         */
        private val user = http("api/auth/sign-up/", null, JSONObject().put("username", "$name@example.org")
            .put("password", "secret1").put("name", name).put("age", age).put("gender", gender).put("country", country))
        val id = user.getJSONObject("user").getInt("id")
        val token: String = user.getString("token")
        /**
         * onMessage runs on the websocket client's thread while the test thread reads the list, so
         * a copy-on-write list lets readers iterate a snapshot without interference.
         */
        val received = CopyOnWriteArrayList<JSONObject>()
        /**
         * The token goes in the query string. connectBlocking returns only after the handshake, so
         * an online Party is connected before the app searches; an offline one never opens the
         * socket.
         */
        private val socket = object : WebSocketClient(URI(host.backend.wsUrl + "?token=" + token)) {
            override fun onOpen(handshake: ServerHandshake?) {}
            override fun onMessage(message: String) { received += JSONObject(message) }
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }.apply { if (online) connectBlocking() }

        /**
         * Builds the message as {"type": type, ...fields}, for example send("answer_message",
         * "user_id" to 1, "action" to true) gives
         * {"type":"answer_message","user_id":1,"action":true}.
         */
        fun send(type: String, vararg fields: Pair<String, Any>) =
            socket.send(JSONObject().put("type", type).apply { fields.forEach { put(it.first, it.second) } }.toString())

        /**
         * Earlier messages of the same type stay in received and would end the wait at once, so a
         * caller expecting a second one clears the list first. The latest match is returned.
         */
        fun await(type: String): JSONObject {
            runUntil { received.any { it.getString("type") == type } }
            return received.last { it.getString("type") == type }
        }

        /**
         * With no body the connection keeps HttpURLConnection's default method, GET.
         */
        fun get(path: String) = http(path, token, null)
    }

    /**
     * Setting doOutput makes HttpURLConnection send a POST, so a body means POST and no body means
     * GET. The token goes in an "Authorization: Token <token>" header. Reading inputStream throws
     * on an error status, so a refused request fails the caller; the response body must parse as a
     * JSON object.
     */
    private fun http(path: String, token: String?, body: JSONObject?): JSONObject {
        val connection = URL(host.backend.baseUrl + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(connection.inputStream.reader().readText())
    }

    /**
     * Runs the main looper without moving its clock until [done] (for what arrives over the sockets); a check that meets
     * a list being added to by another thread (the app broadcasts from its socket and IO threads) is tried again.
     */
    private fun runUntil(done: () -> Boolean) {
        // The deadline is wall-clock time, 10 s, because the main looper's clock does not move
        // here.
        val end = System.currentTimeMillis() + 10_000
        // If the check throws ConcurrentModificationException, `it !is
        // ConcurrentModificationException` is false and `&&` stops there, so the check counts as
        // false and is tried again. Any other exception reaches `throw it` and fails the test.
        while (!runCatching(done).getOrElse { it !is ConcurrentModificationException && throw it }) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs only tasks already due; the 10 ms sleep gives the socket and IO threads
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The app signed up through its own use case, its websocket open, on the search screen. */
    private fun start(permissions: Boolean = true) {
        // Granting both on the application before the activity exists means the search screen has
        // nothing to ask for. cameraAndMicrophoneAreAskedFor passes false to see the request.
        if (permissions) shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The birth date is 25 years before today, so the account's age is 25. The picture is an
        // 8-byte stream of zeros.
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        // Registration runs only once the app's stored user row exists; the use case's result must
        // be non-null.
        host.idleUntil { host.storedUser() != null }
        runBlocking { assertNotNull(host.component.registerUseCase.get().execute(form).result) }
        // Uses the API token the registration stored; `!!` fails the test if none was saved.
        host.serveWebsocket(host.storedUser()!!.apiToken!!)
        // setup() takes the activity through create, start, post-create, resume and visible.
        controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // Ready once navigation has reached the search screen and the backend sees a socket for
        // account 1.
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment && host.backend.isConnected(me) }
    }

    /**
     * Idling first lets pending fragment transactions commit. The search runs in the child
     * fragment manager of the fragment in the main container, where navigation's dialogs live too,
     * so last() takes the topmost fragment of type T; with none it throws.
     */
    private inline fun <reified T : Fragment> screen(): T =
        shadowOf(Looper.getMainLooper()).idle().let { activity }.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView)!!.childFragmentManager.fragments
            .filterIsInstance<T>().last()

    /**
     * A snapshot of the current state; nothing here waits for it to change.
     */
    private fun state() = screen<SearchFragment>().viewModel.uiStateFlow.value

    /**
     * The "users" int array extra of this broadcast holds the ids the search found, in the order
     * the app put them.
     */
    private fun usersFound() = shadowOf(host.app).broadcastIntents.lastOrNull { it.action == "com.solterex.cam.actions.USERS_FOUND_ACTION" }

    /** Starts a search the way the skip button does and waits for the server's results to reach the screen. */
    private fun search() {
        // Only broadcasts after this count matter; an earlier search's broadcast would otherwise
        // end the wait at once.
        val before = shadowOf(host.app).broadcastIntents.size
        screen<SearchFragment>().binding.skipButton.performClick()
        runUntil { shadowOf(host.app).broadcastIntents.drop(before).any { it.action == "com.solterex.cam.actions.USERS_FOUND_ACTION" } }
        host.idleUntil { state() is SearchState.MatchState }
    }

    /**
     * Throws if the state is not a MatchState or the match holds no user.
     */
    private fun matched() = (state() as SearchState.MatchState).user!!

    /** Moves the main looper's clock by [seconds], a second at a time. */
    private fun pass(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    // A search finds the online user; the connect button asks them for a call; their yes opens the video call.
    @Test
    fun searchFindsAnOnlineUserWhoseYesOpensTheCall() {
        start()
        val bob = Party("Bob", 30, 0)
        search()
        // Bob is the only other account, so he must be the match.
        assertEquals(bob.id, matched().userId)
        // The info line is the matched user's name and age.
        assertEquals("Bob, 30", screen<SearchFragment>().binding.userInfoText.text.toString())
        screen<SearchFragment>().binding.statusButton.performClick()
        // The connect button sends Bob a call_message whose caller object carries the app's
        // account id.
        assertEquals(me, bob.await("call_message").getJSONObject("caller").getInt("id"))
        // An action of true is the yes.
        bob.send("answer_message", "user_id" to me, "action" to true)
        host.idleUntil { nav.currentDestination?.id == R.id.callFragment }
        // The call screen's arguments carry the user it was opened for.
        assertEquals(bob.id, screen<CallFragment>().args.user.userId)
    }

    // No answer means "busy", then a missed connection; a no from the callee stops the wait at once; skip.
    @Test
    fun unansweredOrRefusedCallsAreMissed() {
        start()
        val bob = Party("Bob", 30, 0)
        search()
        val fragment = screen<SearchFragment>()
        fragment.binding.statusButton.performClick()
        bob.await("call_message")
        // Ten seconds with no answer leave the search Found, with the busy title.
        pass(10)
        assertEquals(SearchState.Found, state())
        assertEquals("User busy...", fragment.binding.titleText.text.toString())
        // A second press waits again; after 9 more seconds the state is Stopped with the missed
        // title.
        fragment.binding.statusButton.performClick()
        pass(9)
        assertEquals(SearchState.Stopped, state())
        assertEquals("You missed the connection...", fragment.binding.titleText.text.toString())
        // Bob was offered already: the next search finds Cleo and Dan. The first one's no stops the wait at once;
        // "next" (skip) then offers the other.
        val others = listOf(Party("Cleo", 31, 0), Party("Dan", 33, 0))
        search()
        // `single` also proves that exactly one of Cleo and Dan was matched and that Bob was not
        // offered again.
        val first = others.single { it.id == matched().userId }
        fragment.binding.statusButton.performClick()
        first.await("call_message")
        // An action of false is the no.
        first.send("answer_message", "user_id" to me, "action" to false)
        // The no comes over the socket on another thread, so this waits in real time.
        runUntil { state() == SearchState.Stopped }
        // In the Stopped state the same button works as "next".
        fragment.binding.statusButton.performClick()
        host.idleUntil { state() is SearchState.MatchState }
        assertEquals(others.single { it != first }.id, matched().userId)
    }

    // Closing the search while "next" waits its 2 s stops that too; found users whose lookup fails (their accounts
    // are gone by then) are passed over, and with none left the search ends with the "try again" toast.
    @Test
    fun aClosedSearchStaysClosedAndFailedLookupsEndIt() {
        start()
        // The list is mutable so that Dan can join later and all three accounts can be terminated
        // together below.
        val parties = mutableListOf(Party("Bob", 30, 0), Party("Cleo", 31, 0))
        search()
        val first = parties.single { it.id == matched().userId }
        val fragment = screen<SearchFragment>()
        fragment.binding.statusButton.performClick()
        first.await("call_message")
        first.send("answer_message", "user_id" to me, "action" to false)
        runUntil { state() == SearchState.Stopped }
        // "Next" starts its 2 s wait, and the close button is pressed straight after it.
        fragment.binding.statusButton.performClick()
        fragment.binding.closeButton.performClick()
        // Three virtual seconds pass the 2 s wait. The 50 rounds of 20 ms give about one real
        // second for any lookup that was started.
        pass(3)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // time for a lookup to come back
        // Idle shows that the wait ended without restarting the search.
        assertEquals(SearchState.Idle, state())
        parties += Party("Dan", 33, 0)
        val before = shadowOf(host.app).broadcastIntents.size
        fragment.binding.skipButton.performClick()
        runUntil { shadowOf(host.app).broadcastIntents.drop(before).any { it.action == "com.solterex.cam.actions.USERS_FOUND_ACTION" } }
        // Every account is terminated once the found broadcast is in, so each lookup for them
        // fails.
        parties.forEach { http("api/account/terminate/", it.token, JSONObject()) }
        // The toast must match the message a default SearchState.Error carries.
        host.idleUntil { ShadowToast.getTextOfLatestToast() == SearchState.Error().message }
    }

    // The countdown started with the search screen ends in an incoming call from an alt the search queued; for an
    // alt, accepting opens the alt call.
    @Test
    fun theCountdownEndsInAnIncomingCallFromAQueuedAlt() {
        start()
        // Offline, neither account holds a socket. A video path on its backend account is what
        // makes it an alt.
        val alts = listOf(Party("Carol", 28, 0, online = false), Party("Dora", 29, 0, online = false))
        alts.forEach { host.backend.account(it.id)!!.video = "/media/${it.id}.mp4" }
        search()
        // One alt is shown; the other stays queued for the incoming call.
        val shown = matched().userId
        val other = alts.single { it.id != shown }
        // Leaving and coming back to the screen (onResume) offers the alt still queued for the incoming call.
        controller.pause().resume()
        // Moves the clock 151 seconds past the countdown begun with the search screen.
        pass(151)
        // Waits in real time because the incoming screen opens only after any network work
        // finishes.
        runUntil { nav.currentDestination?.id == R.id.inc_fragment }
        assertEquals(other.id, screen<IncFragment>().args.user.userId)
        // On an alt's incoming call, accept leads to the alt call rather than the video call.
        screen<IncFragment>().requireView().findViewById<View>(R.id.inc_accept)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.altCallFragment }
        assertEquals(other.id, screen<AltCallFragment>().callArgs.user.userId)
    }

    // With the hub's real users off: the search offers the alt; once the alts have run out the next search ends as
    // an empty one does, with the "try again" toast (the online user the server found is not queued).
    @Test
    fun withRealUsersOffTheSearchOffersAltsThenEnds() {
        // The flag is set on the backend before start, so it is in place before the app's account
        // exists.
        host.backend.functions.put("realUsers", false)
        start()
        val carol = Party("Carol", 28, 0, online = false)
        host.backend.account(carol.id)!!.video = "/media/${carol.id}.mp4"
        // Eve is online and found by the server but, as the test's comment says, not queued.
        Party("Eve", 30, 0)
        search()
        // Carol, the only alt, is the match.
        assertEquals(carol.id, matched().userId)
        // Skipping after the only alt ends the search with the try-again toast.
        screen<SearchFragment>().binding.skipButton.performClick()
        host.idleUntil { ShadowToast.getTextOfLatestToast() == SearchState.Error().message }
    }

    // The filter's ages, gender (female, male, any) and region (from region.json) become the search request; only
    // who fits is found.
    @Test
    fun theFilterNarrowsTheSearch() {
        start()
        // The accounts form a table: Bob is male, 30, DE; Eve female, 30, DE; Finn male, 50, DE;
        // Gus male, 30, US; Ida female, 30, US. Backend gender 1 is male and 0 is female.
        val bob = Party("Bob", 30, 1, "DE")
        val eve = Party("Eve", 30, 0, "DE"); Party("Finn", 50, 1, "DE"); Party("Gus", 30, 1, "US"); Party("Ida", 30, 0, "US")
        // Each pair is the request's sex and the ids expected. For example, 2 clicks femaleOption
        // (index 2 of any, male, female) and finds only Eve: Finn is out of range, and Ida is not
        // in DE.
        for ((sex, found) in listOf(2 to listOf(eve.id), 1 to listOf(bob.id), 0 to listOf(bob.id, eve.id))) {
            screen<SearchFragment>().binding.actionButton.performClick()
            host.idleUntil { nav.currentDestination?.id == R.id.filterDialog }
            val filter = screen<FilterDialog>().binding
            // The range 25 to 40 leaves out Finn, who is 50.
            filter.ageSlider.setValues(25f, 40f)
            listOf(filter.anyOption, filter.maleOption, filter.femaleOption)[sex].performClick()
            // The region is typed as a country name; the request must hold its code "DE".
            filter.regionInput.setText("Germany")
            val before = shadowOf(host.app).broadcastIntents.size
            filter.applyButton.performClick()
            host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
            // The filter's result is kept on the activity's main view model, not on the search
            // screen.
            assertEquals(SearchRequest(sex = sex, region = "DE", from = 25, to = 40), activity.mainViewModel.searchRequest)
            // The screen restarts the search with the new filter.
            runUntil { shadowOf(host.app).broadcastIntents.drop(before).any { it.action == "com.solterex.cam.actions.USERS_FOUND_ACTION" } }
            // With "any", both Bob and Eve come back, in that order.
            assertEquals(found, usersFound()!!.getIntArrayExtra("users")!!.toList())
        }
    }

    private fun incomingCall(from: Party) {
        // The partner's call_message names the app's account as the one called.
        from.send("call_message", "user_id" to me)
        runUntil { nav.currentDestination?.id == R.id.inc_fragment }
        assertEquals(from.id, screen<IncFragment>().args.user.userId)
    }

    // An incoming call from an online user: decline answers no and returns; accept answers yes and opens the call.
    @Test
    fun incomingCallsAreDeclinedOrAccepted() {
        start()
        val bob = Party("Bob", 30, 1)
        incomingCall(bob)
        // The incoming screen shows the caller's name only, without the age.
        assertEquals("Bob", screen<IncFragment>().requireView().findViewById<TextView>(R.id.inc_name)!!.text.toString())
        screen<IncFragment>().requireView().findViewById<View>(R.id.inc_reject)!!.performClick()
        assertEquals(false, bob.await("answer_message").getBoolean("action"))
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
        // Without this, await would find the earlier false answer and return at once.
        bob.received.clear()
        incomingCall(bob)
        screen<IncFragment>().requireView().findViewById<View>(R.id.inc_accept)!!.performClick()
        assertEquals(true, bob.await("answer_message").getBoolean("action"))
        host.idleUntil { nav.currentDestination?.id == R.id.callFragment }
        assertEquals(bob.id, screen<CallFragment>().args.user.userId)
    }

    // The call joins the caller's OpenTok session: own video published, the partner's subscribed; the partner's
    // gift opens the gift dialog; the can-receive-gifts check is answered; the partner leaving ends the call.
    @Test
    fun theVideoCallShowsBothStreamsTakesGiftsAndEnds() {
        start()
        val bob = Party("Bob", 30, 1)
        // Bob holds 100 coins on the backend for this call.
        host.backend.account(bob.id)!!.coins = 100
        acceptedCall(bob)
        val received = mutableListOf<Stream>()
        // The partner joins session "session-<Bob's id>", the one the app's call is joined to.
        val bobSession = partnerSession(bob, received)
        val call = screen<CallFragment>().requireView()
        // The frame holds the app's own published view. received fills once the app's stream
        // reaches Bob's session.
        host.idleUntil { call.findViewById<FrameLayout>(R.id.frame)!!.childCount == 1 && received.isNotEmpty() }
        // card_view holds the partner's subscribed view.
        assertEquals(1, call.findViewById<ViewGroup>(R.id.card_view)!!.childCount)
        // The gift message carries gift id 1 and the app's account as the receiver.
        bob.send("gift", "gift_id" to 1, "user_id" to me)
        host.idleUntil { nav.currentDestination?.id == R.id.giftReceiveDialog }
        // Closes the gift dialog, back to the call.
        nav.popBackStack()
        // 5 s (on the IO dispatcher) after the own video is up, the app asks whether the partner can take gifts.
        runUntil { shadowOf(host.app).broadcastIntents.any { it.action == "ACTION_GIFT_RESPONSE" } }
        assertTrue(shadowOf(host.app).broadcastIntents.last { it.action == "ACTION_GIFT_RESPONSE" }.getBooleanExtra("can_receive_gifts", false))
        // Bob leaving the session ends the call and returns to the search screen.
        bobSession.disconnect()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
    }

    /** [partner]'s side of the call's OpenTok session, connected and publishing; the streams it gets go to [received]. */
    private fun partnerSession(partner: Party, received: MutableList<Stream>) =
        Session.Builder(host.app, "local", "session-${partner.id}").build().apply {
            // Once connected, the partner publishes at once, so the app's call has a stream to
            // subscribe to.
            setSessionListener(object : Session.SessionListener {
                override fun onConnected(session: Session) = session.publish(Publisher.Builder(host.app).build())
                override fun onDisconnected(session: Session) {}
                override fun onStreamReceived(session: Session, stream: Stream) { received += stream }
                override fun onStreamDropped(session: Session, stream: Stream) {}
                override fun onError(session: Session, error: OpentokError) {}
            })
            // The session connects with the fixed string "token".
            connect("token")
        }

    // A full screen over the video call (opened by hand: the call's own buttons open dialogs) takes its view; the
    // partner's video arriving meanwhile shows once the call is back, and the call keeps its one session.
    @Test
    fun aCoveredCallKeepsItsSessionAndVideo() {
        start()
        val bob = Party("Bob", 30, 1)
        val call = acceptedCall(bob)
        // Navigating over the call keeps its fragment on the back stack but destroys its view,
        // which the next line waits for.
        nav.navigate(R.id.chatFragment)
        host.idleUntil { call.view == null }
        val received = mutableListOf<Stream>()
        // The partner joins and publishes while the call has no view.
        partnerSession(bob, received)
        runUntil { received.isNotEmpty() }
        nav.popBackStack()
        // After the pop, the recreated view shows the own video again.
        host.idleUntil { call.view?.findViewById<FrameLayout>(R.id.frame)?.childCount == 1 }
        assertEquals(1, call.requireView().findViewById<ViewGroup>(R.id.card_view)!!.childCount)
        // One stream means the app published once, so its session was not rebuilt with the view.
        assertEquals(1, received.size)
    }

    /** From a matched alt (a user with a video) the connect button opens the alt call. */
    private fun altCall(): AltCallFragment {
        // The match must be an alt; the connect button then opens the alt call directly, with no
        // call_message.
        search()
        screen<SearchFragment>().binding.statusButton.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.altCallFragment }
        return screen()
    }

    // The alt call plays the alt's video; the wink dialog sends the picked preset as a chat message; free coins are
    // offered after 5 s; "next" goes back to a new search; block confirmed in the block dialog leaves the call.
    @Test
    fun theAltCallPlaysWinksOffersCoinsGoesNextAndBlocks() {
        start()
        val alts = listOf(Party("Carol", 28, 0, online = false), Party("Dora", 29, 0, online = false))
        // Their videos are bytes the backend holds (pictures they sent): the player fetches them and ends in its own
        // parsing error (below), the call still shown.
        alts.forEach { http("api/profile/avatar/", it.token, JSONObject()); host.backend.account(it.id)!!.apply { video = avatar } }
        var alt = altCall()
        // The alt's video is held back for the call's first second.
        assertFalse(alt.exoPlayer.playWhenReady)
        val first = alts.single { it.id == alt.callArgs.user.userId }
        // baseUrl ends in "/" (paths such as "api/..." are appended to it), so the video path's
        // leading "/" is dropped. For example, "/media/5.mp4" gives baseUrl + "media/5.mp4".
        assertEquals(host.backend.baseUrl + host.backend.account(first.id)!!.video!!.drop(1), alt.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        alt.binding.menuAnimation.performClick()
        // _binding exists only once the dialog's view is made. runCatching covers the time before
        // the dialog is added, when screen() throws.
        host.idleUntil { runCatching { screen<ZennoRexDialog>()._binding != null }.getOrDefault(false) }
        val wink = screen<ZennoRexDialog>()
        assertEquals("You liked ${alt.callArgs.user.name}!", wink.binding.titleText.text.toString())
        // Measuring and laying out the list makes its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        wink.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 2000, 400) }
        wink.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        wink.binding.okButton.performClick()
        // The wink is sent as a chat message to the alt, checked through the alt's own chat list
        // over REST.
        runUntil { first.get("api/chats/").getJSONArray("results").length() == 1 }
        // The chat's last message is the text of the preset at position 1.
        assertEquals((wink.ideaAdapter.items[1] as ZennoRex).messageText, first.get("api/chats/").getJSONArray("results").getJSONObject(0).getString("last_message"))
        wink.binding.cancelButton.performClick()
        // Five virtual seconds open the free-coins offer.
        pass(5)
        assertEquals(R.id.freeCoinsDialog, nav.currentDestination?.id)
        nav.popBackStack()
        // With the offer closed, the player reaches its error on bytes that are not a video.
        host.idleUntil { alt.exoPlayer.playerError != null }
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, alt.exoPlayer.playerError!!.errorCode)
        // The error does not close the alt call.
        assertEquals(R.id.altCallFragment, nav.currentDestination?.id)
        // This button works as "next": back to the search screen, with the state Cancelled.
        alt.binding.optionsButton.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
        host.idleUntil { state() == SearchState.Cancelled }
        alt = altCall()
        // The second alt call is with the alt not yet shown.
        assertEquals(alts.single { it != first }.id, alt.callArgs.user.userId)
        // This button opens the block dialog; confirming it leaves the call for the search screen.
        alt.binding.extraActionButton.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.blockDialog }
        block()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
    }

    // A report the server refuses (the account is gone by then) keeps the block dialog open, with a toast.
    @Test
    fun aRefusedReportKeepsTheBlockDialogOpen() {
        start()
        val cleo = Party("Cleo", 31, 0)
        // The call's block button opens the block dialog.
        acceptedCall(cleo).requireView().findViewById<View>(R.id.block_button)!!.performClick()
        // Cleo's account is gone before the report is confirmed, so the server refuses it.
        http("api/account/terminate/", cleo.token, JSONObject())
        block()
        host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.something_went_wrong) }
        // The refusal leaves navigation on the block-content dialog.
        assertEquals(R.id.blockContentDialog, nav.currentDestination?.id)
    }

    /** Confirms the open block dialog, then the block-content dialog it leads to. */
    private fun block() {
        host.idleUntil { nav.currentDestination?.id == R.id.blockDialog }
        // Each click waits for the next destination, because the second dialog exists only after
        // the first one is confirmed.
        screen<BlockDialog>().binding.firstButton.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.blockContentDialog }
        screen<BlockUserDialog>().binding.positiveButton.performClick()
    }

    /** An incoming call from [from], accepted: the video call shows. */
    private fun acceptedCall(from: Party): CallFragment {
        // The flag is written under "chat_settings" (mode 0 is MODE_PRIVATE). commit writes it
        // synchronously, so it is stored before the call screen opens.
        host.app.getSharedPreferences("chat_settings", 0).edit().putBoolean("free_coins_received", true).commit()
        incomingCall(from)
        screen<IncFragment>().requireView().findViewById<View>(R.id.inc_accept)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.callFragment }
        return screen()
    }

    // The call's wink button opens the wink dialog for the partner; its gift button opens the gifts sheet, where the
    // picked gift, sent as many times as typed in the numpad, spends the coins and reaches them.
    @Test
    fun theCallsWinkAndGiftButtonsSendThePickedGiftAsOftenAsTheNumpadSays() {
        start()
        val bob = Party("Bob", 30, 1)
        // The app's own account holds 100 coins to spend.
        host.backend.account(me)!!.coins = 100
        val call = acceptedCall(bob).requireView()
        call.findViewById<View>(R.id.wink_button)!!.performClick()
        // As in the alt-call test, runCatching covers the time before the dialog is added.
        host.idleUntil { runCatching { screen<ZennoRexDialog>()._binding != null }.getOrDefault(false) }
        assertEquals("You liked Bob!", screen<ZennoRexDialog>().binding.titleText.text.toString())
        screen<ZennoRexDialog>().binding.cancelButton.performClick()
        call.findViewById<View>(R.id.gift_button)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.giftsBottomSheetDialog }
        val sheet = screen<GiftsBottomSheetDialog>()
        // Waits until the sheet has loaded both the profile's 100 coins and the three gifts.
        host.idleUntil { sheet.profile?.account?.coins == 100 && sheet.giftsAdapter.itemCount == 3 }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.gifts_sheet_list)!!.apply { measure(0, 0); layout(0, 0, 2000, 1000) }
        // The gift at position 1 is Heart.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.gift_row_image)!!.performClick()
        assertEquals("Heart", sheet.selectedGift!!.name)
        sheet.requireView().findViewById<View>(R.id.gifts_sheet_action_button)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.numpadDialog }
        val numpad = screen<NumpadDialog>().requireDialog()
        // Two in the numpad sends the gift twice.
        numpad.findViewById<EditText>(R.id.numpad_input)!!.setText("2")
        numpad.findViewById<View>(R.id.numpad_ok)!!.performClick()
        runUntil { bob.received.count { it.getString("type") == "gift" } == 2 }
        // Heart is gift id 2. The coins go from 100 to 50, so the two sends cost 25 each.
        assertEquals(2, bob.received.first { it.getString("type") == "gift" }.getJSONObject("message").getJSONObject("gift").getInt("id"))
        assertEquals(50, host.backend.account(me)!!.coins)
        // Each gift's "Sent" status comes back; the sent-gift dialog opens once, over the sheet.
        runUntil { shadowOf(host.app).broadcastIntents.count { it.action == "ACTION_GIFT_DELIVERY_STATUS" } == 2 }
        // Processes the navigation queued by the delivery statuses.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.giftReceiveDialog, nav.currentDestination?.id)
        // The sent-gift dialog opens on top of the sheet, which stays right below it.
        assertEquals(R.id.giftsBottomSheetDialog, nav.previousBackStackEntry?.destination?.id)
        // The sent-gift dialog's button returns to the sheet; stopped and started again (the app in the background),
        // the sheet does not take the numpad's answer again.
        screen<GiftReceiveDialog>().requireDialog().findViewById<View>(R.id.gift_receive_action)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.giftsBottomSheetDialog }
        // This cycle is the app going to the background and back.
        controller.pause().stop().restart().resume()
        // The overlay stays hidden, showing the numpad's answer was not taken again.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.gifts_sheet_overlay_group)!!.visibility)
    }

    // Blocking from a video call and from the person screen reports the user, keeps the blocked_persons row
    // and leaves the screen; neither the next search nor the persons list shows them.
    @Test
    fun blockingFromTheCallOrThePersonScreenReportsStoresAndHides() {
        start()
        val bea = Party("Bea", 30, 0); val cleo = Party("Cleo", 31, 0); val dina = Party("Dina", 33, 0)
        // Giving the three accounts avatars is what puts them in the persons list.
        listOf(bea, cleo, dina).forEach { http("api/profile/avatar/", it.token, JSONObject()) }
        // Cleo is blocked from the call first.
        acceptedCall(cleo).requireView().findViewById<View>(R.id.block_button)!!.performClick()
        block()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
        activity.binding.bottomNavView.selectedItemId = R.id.stories_nav_graph
        // Three accounts with avatars, less the blocked Cleo, leave two persons: Bea and Dina.
        host.idleUntil { nav.currentDestination?.id == R.id.fragment_person_list && screen<PersonListFragment>().adapter.persons.size == 2 }
        val persons = screen<PersonListFragment>()
        val list = persons.requireView().findViewById<RecyclerView>(R.id.item_list)!!.apply { measure(0, 0); layout(0, 0, 2000, 2000) }
        // Bea's index in the adapter's list is used as the adapter position.
        list.findViewHolderForAdapterPosition(persons.adapter.persons.indexOfFirst { it.id == bea.id })!!.itemView.performClick()
        // The right row is enabled only once the person screen has loaded, so the test waits for
        // it before clicking.
        host.idleUntil { nav.currentDestination?.id == R.id.personFragment && screen<PersonFragment>().requireView().findViewById<View>(R.id.right_row)!!.isEnabled }
        screen<PersonFragment>().requireView().findViewById<View>(R.id.right_row)!!.performClick()
        block()
        // After Bea is blocked, only Dina is left in the list.
        host.idleUntil { nav.currentDestination?.id == R.id.fragment_person_list && screen<PersonListFragment>().adapter.persons.map { it.id } == listOf(dina.id) }
        // The backend holds both blocks on the app's account.
        assertEquals(setOf(cleo.id, bea.id), host.backend.account(me)!!.blocked)
        // The local blocked-persons rows are read on the IO dispatcher and must name the same two
        // ids.
        assertEquals(setOf(cleo.id, bea.id), runBlocking(Dispatchers.IO) { ApplicationComponent.provideBlockedPersonDao(host.component).getBlockedPersons().map { it.id }.toSet() })
        activity.binding.bottomNavView.selectedItemId = R.id.mainScreenFragment
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
        search()
        // The next search finds only Dina.
        assertEquals(listOf(dina.id), usersFound()!!.getIntArrayExtra("users")!!.toList())
    }

    // Without camera and microphone the search screen asks for both; the permissions dialog (shown here by
    // hand: nothing in the app opens it) stays with a toast when they are refused and closes once both are granted.
    @Test
    fun cameraAndMicrophoneAreAskedFor() {
        start(permissions = false)
        // start(false) left both permissions ungranted, so the search screen asked for them.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        val dialog = PermissionsDialog().also { it.show(activity.supportFragmentManager, null) }
        host.idleUntil { dialog.isResumed }
        dialog.binding.actionButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the dialog's request with both permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.cant_work_without_permission) }
        assertTrue(dialog.isAdded)
        // After the refusal the dialog stays, with its camera row showing.
        assertEquals(View.VISIBLE, dialog.binding.dialogPwCamera.root.visibility)
        // Once both are granted, the next press closes the dialog.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        dialog.binding.actionButton.performClick()
        host.idleUntil { !dialog.isAdded }
    }
}
