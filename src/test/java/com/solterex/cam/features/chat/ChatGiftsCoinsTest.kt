/*
 * Exercises chats, gifts and coins end to end. The app signs up through its register use case and
 * runs against the AppHost backend, while a second account made over REST plays the chat partner
 * through its own WsService socket. Helpers let the test act as either side over HTTP, wait for a
 * fragment inside the nav host, read recycler rows, and convert the server's UTC times to the
 * device zone. Results are checked both in the UI and on the backend, through REST or the host's
 * account records. The default time zone is restored after each test because one test replaces it.
 */
package com.solterex.cam.features.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.gifts2.GiftsAdapter
import app.persons.PersonsAdapter
import app.coins.dialog.countDown
import app.registration.RegistrationForm
import app.ui.binding.ExpandedCardBinding
import com.android.billingclient.api.BillingClient
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.core.websocket.WsService
import com.solterex.cam.core.websocket.models.Gift
import com.solterex.cam.core.websocket.models.MessageGift
import com.solterex.cam.core.websocket.models.Sender
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import com.solterex.cam.features.chat.presentation.chat_list.ChatsListFragment
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog
import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog
import com.solterex.cam.features.gifts.presentation.user_gifts.GiftReceiveDialog
import com.solterex.cam.features.gifts.presentation.user_gifts.MyGiftsDialog
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog
import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.runBlocking
import navigation.ActionGlobalGiftsStoriesDialog
import navigation.GoToGiftReceiveDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlin.jvm.internal.Ref.IntRef

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatGiftsCoinsTest {
    private val host = AppHost()
    /**
     * Saved at construction so that stop() can put back the zone the chat test replaces.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() = host.stop().also { TimeZone.setDefault(zone) }

    private lateinit var activity: ContainerActivity
    /**
     * A getter rather than a stored value, since activity is assigned only in startSignedUp.
     */
    private val nav get() = activity.findNavController(R.id.mainFragmentContainerView)
    private val me get() = host.storedUser()!!
    /**
     * Each read makes a profile request with the stored token, so it works only after sign-up.
     */
    private val myId get() = rest("/api/profile/", me.apiToken).getInt("user_id")
    /**
     * Caches the first lookup so later reads skip the REST call; it must first be read after
     * sign-up, when the token exists.
     */
    private val myIdOnce by lazy { myId }

    /** Signs up through the app, opens the websocket and starts the app on the main screen. */
    private fun startSignedUp() {
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        host.idleUntil { host.storedUser() != null }
        // result!! fails the test at once if registration returned no result.
        runBlocking { host.component.registerUseCase.get().execute(form).result!! }
        host.serveWebsocket(me.apiToken!!)
        activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
    }

    /** A REST call to the backend as [token] (the other party's side, or the test's setup). */
    private fun rest(path: String, token: String?, body: String? = null, type: String = "application/json"): JSONObject {
        // trimEnd drops the base URL's trailing slash, since every path passed in starts with one.
        val c = URL(host.backend.baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        // A null token sends the request without authorization, which the sign-up call relies on.
        token?.let { c.setRequestProperty("Authorization", "Token $it") }
        if (body != null) {
            // A body switches the request to POST; without one it stays a GET.
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            // ISO-8859-1 writes each character as a single byte, so a string can carry raw bytes
            // for an image body.
            c.outputStream.use { it.write(body.toByteArray(Charsets.ISO_8859_1)) }
        }
        // The response must be a JSON object; for an error status, HttpURLConnection throws when
        // its input stream is read, failing the test.
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The chat partner: an account made on the backend, with an avatar; returns its id and token. */
    private fun partner(name: String = "Bob"): Pair<Int, String> {
        // Sign-up returns the token at the top level and the new id inside the user object.
        val json = rest("/api/auth/sign-up/", null, JSONObject().put("username", "$name@example.org").put("password", "pw")
            .put("name", name).put("gender", 1).put("age", 30).toString())
        val token = json.getString("token")
        // Uploads the partner's avatar as a raw image body using the partner's own token.
        rest("/api/profile/avatar/", token, "\u0089PNG-avatar", "image/png")
        return json.getJSONObject("user").getInt("id") to token
    }

    /** The partner's own websocket, through another WsService. */
    private fun socketOf(token: String): WsService {
        val intent = Intent(host.app, WsService::class.java).putExtra("token", token)
        // onBind is called by hand so that the service opens its socket; the helper then waits
        // until that client reports open.
        return Robolectric.buildService(WsService::class.java, intent).create().get().also {
            it.onBind(intent)
            host.idleUntil { it.manager.client.isOpen }
        }
    }

    /**
     * Sends a chat_message frame over this service's socket, addressed to the given user id.
     */
    private fun WsService.say(to: Int, text: String) = manager.send(JSONObject().put("type", "chat_message")
        .put("user_id", to).put("text", text).put("message_type", "text").toString())

    private inline fun <reified T : Fragment> shown(): T = host.let {
        var found: T? = null
        it.idleUntil {
            // Searches the children of the primary navigation fragment, where the nav host keeps
            // the current destination and its dialogs; idleUntil repeats the search until an
            // instance of T exists.
            found = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<T>()?.firstOrNull()
            found != null
        }
        // found is assigned inside the lambda, hence the nullable var and the final !!.
        found!!
    }

    private fun RecyclerView.text(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    /** A UTC time of the server's as the device shows it (in its own zone). */
    private fun local(utc: String, pattern: String) = Instant.parse(utc).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern))

    private fun messagesOnServer(chatId: Int, token: String) =
        rest("/api/chats/$chatId/messages/", token).getJSONArray("results").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    @Test
    fun chatsListOpensThePersonChatWhereTextAndPicturesGoAndBackReturns() {
        // The server's times are UTC with microseconds; rows show them in the device's zone, here a day off UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(if (LocalTime.now(ZoneOffset.UTC).hour >= 11) "Pacific/Kiritimati" else "Etc/GMT+12"))
        startSignedUp()
        val (bob, bobToken) = partner()
        val bobSocket = socketOf(bobToken)
        // The partner's message can be routed only after the backend has registered the partner's
        // socket.
        host.idleUntil { host.backend.isConnected(bob) }
        bobSocket.say(myId, "Hi Anna")
        // Waits until the server reports exactly one chat for the app's user.
        host.idleUntil { rest("/api/chats/", me.apiToken).getInt("count") == 1 }

        // The chats tab lists the chat: buddy, last message, unread count.
        activity.binding.bottomNavView.selectedItemId = R.id.chatFragment
        val list = shown<ChatsListFragment>().requireView().findViewById<RecyclerView>(R.id.chats_list)!!
        host.idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Bob", list.text(0, R.id.text_item_name))
        assertEquals("Hi Anna", list.text(0, R.id.text_last_message))
        // The unread badge counts the single message the app's user has not read.
        assertEquals("1", list.text(0, R.id.text_item_new))
        val updated = rest("/api/chats/", me.apiToken).getJSONArray("results").getJSONObject(0).getString("updated_at")
        // The date cell must show the chat's updated_at converted to the device zone, not the UTC
        // date.
        assertEquals(local(updated, "dd/MM/yyyy"), list.text(0, R.id.text_item_date))

        // A tap opens the person chat with the history.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = shown<PersonChatFragment>()
        host.idleUntil { chat.adapter.itemCount == 1 && chat.binding.messageList.findViewHolderForAdapterPosition(0) != null }
        // Message rows show their time as HH:mm in the device zone, taken from the first item's
        // createdAt.
        assertEquals(local((chat.adapter.items[0] as MessageIn).createdAt, "HH:mm"),
            ExpandedCardBinding.bind(chat.binding.messageList.findViewHolderForAdapterPosition(0)!!.itemView).textFive.text.toString())

        // Send text: the server stores it, the row is added after the (unfilled) interstitial.
        chat.binding.messageInput.setText("Hello Bob")
        chat.binding.sendButton.performClick()
        // Two items are expected, the incoming message and the sent one, and the server list read
        // as the partner must also hold two.
        host.idleUntil { chat.adapter.itemCount == 2 && messagesOnServer(1, bobToken).size == 2 }
        assertEquals("Hello Bob", messagesOnServer(1, bobToken)[0].getString("text"))
        // The input field is emptied once the message has been sent.
        assertEquals("", chat.binding.messageInput.text.toString())

        // What Bob writes now arrives over the websocket.
        bobSocket.say(myId, "How are you?")
        host.idleUntil { chat.adapter.itemCount == 3 }

        // Send a picture: attach -> camera -> the picture is uploaded and shown.
        chat.binding.attachImage.performClick()
        // Runs the work the click posted, so the attach dialog exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.view.View>(R.id.chat_attach_camera)!!.performClick()
        // The activity's shadow records the camera launch, and the result is handed back as a 4×4
        // bitmap in the data extra.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // The fourth item is the image, and its time cell textTwo follows the same zone rule as
        // text messages.
        host.idleUntil { chat.adapter.itemCount == 4 && chat.binding.messageList.findViewHolderForAdapterPosition(3) != null }
        assertEquals(local((chat.adapter.items[3] as ImageIn).date, "HH:mm"), chat.binding.messageList.text(3, R.id.textTwo))
        // The newest server message at index 0 is now of type image.
        assertEquals("image", messagesOnServer(1, bobToken)[0].getString("type"))

        // Send a gift: the gift button opens the gifts dialog for Bob.
        chat.binding.emojiImage.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.giftsStoriesDialog }
        // The gifts dialog is opened for the partner, whose id is passed as the person_id
        // argument.
        assertEquals(bob, nav.currentBackStackEntry!!.arguments!!.getInt("person_id"))
        nav.popBackStack()
        host.idleUntil { nav.currentDestination?.id == R.id.personChatFragment }

        // Back: after the interstitial the chats list shows again, the picture as the last message.
        activity.onBackPressedDispatcher.onBackPressed()
        host.idleUntil { nav.currentDestination?.id == R.id.chatFragment }
        val again = shown<ChatsListFragment>().requireView().findViewById<RecyclerView>(R.id.chats_list)!!
        // The list is rebuilt after going back, so the check waits for a bound first row before
        // reading its last message.
        host.idleUntil { again.findViewHolderForAdapterPosition(0)?.let { again.text(0, R.id.text_last_message) } == "new picture" }
    }

    @Test
    fun tappingAPersonCreatesTheChatAndOpensIt() {
        startSignedUp()
        val (bob, _) = partner()
        activity.binding.bottomNavView.selectedItemId = R.id.stories_nav_graph
        val persons = shown<PersonListFragment>()
        val list = persons.requireView().findViewById<RecyclerView>(R.id.item_list)!!
        // The persons list is expected to hold exactly one entry, the partner account.
        host.idleUntil { persons.adapter.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as PersonsAdapter.PersonViewHolder).binding.personArea.performClick()
        val chat = shown<PersonChatFragment>()
        assertEquals(bob, chat.args.chat.chatBuddy.id)
        assertEquals(true, rest("/api/chats/has-chat/$bob/", me.apiToken).getBoolean("has_chat"))
    }

    @Test
    fun giftsDialogChecksTheBalanceAndSendsTheSelectedGift() {
        startSignedUp()
        val (bob, bobToken) = partner()
        socketOf(bobToken)
        host.idleUntil { host.backend.isConnected(bob) }
        // Waits for all three gifts to be bound and for the footer to show the expected balance,
        // so that taps act on loaded data.
        fun open(balance: String): GiftsStoriesDialog {
            nav.navigate(ActionGlobalGiftsStoriesDialog(bob, "Bob"))
            val dialog = shown<GiftsStoriesDialog>()
            host.idleUntil { dialog.adapter.itemCount == 3 && dialog.binding.itemList.findViewHolderForAdapterPosition(2) != null && dialog.binding.footerText.text == balance }
            return dialog
        }
        // Taps the icon in the given row; once sorted by price, row 1 holds the 25-coin heart.
        fun GiftsStoriesDialog.tap(row: Int) =
            (binding.itemList.findViewHolderForAdapterPosition(row) as GiftsAdapter.GiftViewHolder).binding.iconImage.performClick()

        // Balance 0: the 25-coin heart sends to buying coins.
        open("0").tap(1)
        host.idleUntil { nav.currentDestination?.id == R.id.buyCoinsDialog }
        // Adds 30 coins to the app user's account over REST, without going through the store.
        rest("/api/account/replenish/", me.apiToken, JSONObject().put("amount", 30).toString())
        // Pops back to the main screen, which also removes the gifts dialog; the next line waits
        // until it is gone.
        nav.popBackStack(R.id.mainScreenFragment, false)
        host.idleUntil { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is GiftsStoriesDialog } }

        // With 30 coins the heart is selected and sent: the server takes the coins, Bob has it, the dialog closes.
        val dialog = open("30")
        // A list given in another order shows sorted by price, each row its own gift.
        dialog.adapter.submitGifts(dialog.adapter.gifts.reversed())
        host.idleUntil { dialog.binding.itemList.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Rose", "Heart", "Diamond"), (0..2).map {
            (dialog.binding.itemList.findViewHolderForAdapterPosition(it) as GiftsAdapter.GiftViewHolder).binding.subtitleText.text.toString() })
        dialog.tap(1)
        // With enough coins, selecting a gift keeps the dialog open, and the action button is what
        // sends it.
        assertEquals(R.id.giftsStoriesDialog, nav.currentDestination?.id)
        dialog.binding.actionButton.performClick()
        host.idleUntil { nav.currentDestination?.id != R.id.giftsStoriesDialog }
        // 30 − 25 leaves 5 coins on the backend.
        assertEquals(5, host.backend.account(myIdOnce)!!.coins)
        // The partner's record holds one received gift, and its gift id is 2.
        assertEquals(listOf(2), host.backend.account(bob)!!.receivedGifts.map { it.second })
    }

    @Test
    fun buyingCoinsPaysAndReplenishes() {
        startSignedUp()
        activity.binding.bottomNavView.selectedItemId = R.id.infoFragment
        host.idleUntil { nav.currentDestination?.id == R.id.infoFragment }
        // Unpaid (the store is unavailable): nothing is added.
        nav.navigate(R.id.action_settingsFragment_to_coinsPurchaseDialog)
        var dialog = shown<CoinsPurchaseDialog>()
        // Waits until the dialog shows the starting balance of 0.
        host.idleUntil { dialog.binding.coinsBalance.text == "0" }
        dialog.binding.purchaseOptionOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no paid purchase, the backend balance stays at 0.
        assertEquals(0, host.backend.account(myIdOnce)!!.coins)
        dialog.dismiss()
        host.idleUntil { nav.currentDestination?.id == R.id.infoFragment }

        // Makes the next purchase come back as paid.
        BillingClient.payNextPurchaseForTests()
        nav.navigate(R.id.action_settingsFragment_to_coinsPurchaseDialog)
        dialog = shown()
        // Also waits for the SKU details, so that option one has a product to buy.
        host.idleUntil { dialog.binding.coinsBalance.text == "0" && dialog.skuDetailsList.isNotEmpty() }
        dialog.binding.purchaseOptionOne.performClick()
        // Option one adds 20 coins, which must show both on the backend and in the dialog.
        host.idleUntil { host.backend.account(myIdOnce)!!.coins == 20 && dialog.binding.coinsBalance.text == "20" }
        // The screen below is told that coins changed.
        host.idleUntil { nav.previousBackStackEntry!!.savedStateHandle.get<Boolean>("update") == true }

        // The special offer's countdown shows 15 down to 0, one a second.
        val ticks = mutableListOf<Int>()
        // The IntRef holds the remaining count, starting at 15; each tick is collected, and the
        // finish callback does nothing.
        dialog.viewModel.countDown(IntRef().apply { element = 15 }, { ticks += it }, {})
        // Seventeen seconds covers the 16 ticks, one a second, with time to spare, and the list
        // must hold exactly 15 down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        assertEquals((15 downTo 0).toList(), ticks)
    }

    @Test
    fun freeCoinsAreTakenOnceAndAGiftReceivedShows() {
        startSignedUp()
        // The free coins dialog (opened by the call screens); accepting adds 15 coins and marks them taken.
        nav.navigate(R.id.freeCoinsDialog)
        shown<FreeCoinsDialog>().binding.actionButton.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }
        assertEquals(15, host.backend.account(myIdOnce)!!.coins)
        // The taken flag lives in the chat_settings preferences under free_coins_received.
        assertEquals(true, activity.getSharedPreferences("chat_settings", 0).getBoolean("free_coins_received", false))

        // A gift that came in (the call screen's action) shows who sent it; the button closes it.
        nav.navigate(GoToGiftReceiveDialog(MessageGift(Sender(30, "Bob", 1), Gift(1, 1, "Rose", "/media/gifts/1.png"))))
        val received = shown<GiftReceiveDialog>()
        assertEquals(host.app.getString(R.string.gift_received_title, "Bob"), received.dialog!!.findViewById<TextView>(R.id.gift_receive_title)!!.text.toString())
        received.dialog!!.findViewById<android.view.View>(R.id.gift_receive_action)!!.performClick()
        host.idleUntil { nav.currentDestination?.id == R.id.mainScreenFragment }

        // My gifts lists what came in, the progress gone.
        host.backend.account(myIdOnce)!!.receivedGifts += partner().first to 1
        nav.navigate(R.id.myGiftsDialog)
        val mine = shown<MyGiftsDialog>().dialog!!
        host.idleUntil { mine.findViewById<RecyclerView>(R.id.my_gifts_list)!!.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, mine.findViewById<View>(R.id.my_gifts_progress)!!.visibility)
        nav.popBackStack()

        // The free coins dialog again: a request that fails (the server unreachable) gives the button back
        // for another try.
        nav.navigate(R.id.freeCoinsDialog)
        val free = shown<FreeCoinsDialog>()
        // Stopping the backend makes the next request fail.
        host.backend.stop()
        free.binding.actionButton.performClick()
        // Waits until the button is enabled again and fully opaque after the failure, ready for
        // another try.
        host.idleUntil { free.binding.actionButton.isEnabled && free.binding.actionButton.alpha == 1f }
    }
}
