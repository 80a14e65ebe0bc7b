/*
 * Robolectric tests of the stories screens that run the whole app against the backend replacement
 * in AppHost. Other accounts are made over REST with rest and other, the app's own user signs up
 * through its register use case in start, and start must run before token(), since that reads the
 * stored user. Each test then drives the UI through the nav controller and real clicks. After
 * every step it waits with host.idleUntil, because lists, pictures and navigation settle only
 * after the main looper has run. The backend is stopped after each test.
 */
package com.solterex.cam.features.stories

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ApplicationComponent
import app.friends.FriendsAdapter
import app.registration.RegistrationForm
import backend.Backend
import coil.drawable.CrossfadeDrawable
import com.solterex.cam.features.search.presentation.search.SearchFragment
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.features.stories.domain.models.BlockedPerson
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment
import com.solterex.cam.features.stories.presentation.friends_list.FriendListFragment
import com.solterex.cam.features.stories.presentation.person.PersonFragment
import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoriesTest {
    /**
     * A new host per test gives a fresh backend on free ports and a reset database, so accounts
     * never carry over between tests.
     */
    private val host = AppHost()
    private lateinit var controller: ActivityController<ContainerActivity>

    @After
    fun stop() = host.stop()

    /** A REST call to the backend as [token] (a JSON body, or a PNG's bytes); returns the answer. */
    private fun rest(path: String, token: String?, body: Any?): JSONObject {
        // Without a body the connection keeps HttpURLConnection's default GET; a body switches it
        // to POST. An error status makes inputStream throw, so a failed call fails the test.
        val c = URL(host.backend.baseUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Content-Type", if (body is ByteArray) "image/png" else "application/json")
        token?.let { c.setRequestProperty("Authorization", "Token $it") }
        // A ByteArray is sent as it is; any other body, such as a JSONObject, is sent as the UTF-8
        // bytes of its toString().
        body?.let { b -> c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write(b as? ByteArray ?: b.toString().toByteArray()) } }
        return JSONObject(c.inputStream.readBytes().decodeToString())
    }

    /** Another account (through the backend's REST), with an avatar (a real picture); returns its id. */
    private fun other(name: String): Int {
        // The sign-up answer carries both the token used for the avatar upload and the user object
        // whose id is returned.
        val me = rest("api/auth/sign-up/", null, JSONObject().put("username", name).put("password", "pw").put("name", name)
            .put("gender", 0).put("age", 30))
        // Giving the account an avatar matters: in
        // theBackendsPictureShowsOnThePersonCardAndTheSearchCard, an account with no picture (Eve)
        // is left out of the persons list.
        rest("api/profile/avatar/", me.getString("token"), Backend.PLACEHOLDER_PNG)
        return me.getJSONObject("user").getInt("id")
    }

    /** Signed up through the app, then the app started and at the main screen. */
    private fun start(): ContainerActivity {
        // The app's user row must exist before registering, since storedUser() is read afterwards
        // for the token.
        host.idleUntil { host.storedUser() != null }
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        // The !! on result makes a failed registration fail here rather than later at token().
        runBlocking { host.component.registerUseCase.get().execute(form).result!! }
        // The bind target is set before the activity is built, so the websocket bind the app makes
        // during setup finds the service.
        host.serveWebsocket(token())
        controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = controller.get()
        // The SearchFragment is matched by its simple name, and the test counts it as the main
        // screen.
        host.idleUntil { shown(activity)?.javaClass?.simpleName == "SearchFragment" }
        return activity
    }

    private fun token() = host.storedUser()!!.apiToken!!

    /**
     * This is the nav host's primary fragment, unlike AppHost.fragment, which takes the last child
     * fragment.
     */
    private fun shown(activity: ContainerActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun nav(activity: ContainerActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment).navController

    /**
     * The idleUntil { true } call runs exactly one idle of the main looper, so the click's
     * handlers and navigation happen before the next line.
     */
    private fun click(view: View) { view.performClick(); host.idleUntil { true } }

    private fun itemView(list: RecyclerView, position: Int): View {
        // RecyclerView creates holders only at layout, so the loop waits until the row at this
        // position exists.
        host.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The persons tab: stories minus blocked persons, followed friends counted in the title. */
    private fun openPersons(activity: ContainerActivity): PersonListFragment {
        activity.binding.bottomNavView.selectedItemId = R.id.stories_nav_graph
        host.idleUntil { shown(activity) is PersonListFragment }
        return shown(activity) as PersonListFragment
    }

    @Test
    fun personsTabListsStoriesWithoutBlockedAndCountsFriends() {
        // Three accounts with avatars: Bob is followed, Carl is not, and Dora is followed but then
        // blocked locally.
        val bob = other("Bob"); val carl = other("Carl"); val dora = other("Dora")
        val activity = start()
        rest("api/stories/follow/", token(), JSONObject().put("story_id", bob))
        rest("api/stories/follow/", token(), JSONObject().put("story_id", dora))
        // Dora is blocked only in the app's local table, not on the backend, so filtering her out
        // is the app's doing.
        runBlocking { ApplicationComponent.provideBlockedPersonDao(host.component).insert(BlockedPerson(dora)) }
        val list = openPersons(activity)
        host.idleUntil { list.adapter.persons.isNotEmpty() }
        // Dora is missing from the list even though the backend still has her as a follow.
        assertEquals(listOf(bob, carl), list.adapter.persons.map { it.id })
        // The count is 1 although both Bob and Dora are followed, so the blocked person is not
        // counted either.
        assertEquals(activity.getString(R.string.text_summary_matches, 1),
            list.view!!.findViewById<TextView>(R.id.title_text)!!.text.toString())
        // Bob's card rebound to Carl without a city shows no city.
        val items = list.view!!.findViewById<RecyclerView>(R.id.item_list)!!
        // This takes the holder that was bound to position 0 (Bob). Rebinding it to position 1
        // checks that a reused card clears the old city instead of keeping it.
        val card = items.getChildViewHolder(itemView(items, 0))
        list.adapter.persons = list.adapter.persons.map { it.copy(city = null) }
        list.adapter.onBindViewHolder(card, 1)
        assertEquals("", card.itemView.findViewById<TextView>(R.id.city_text)!!.text.toString())
        // A card's action button opens the block dialog for that person.
        click(itemView(list.view!!.findViewById<RecyclerView>(R.id.item_list)!!, 1).findViewById<View>(R.id.action_button)!!)
        // Here action_button is looked up inside one card, unlike the friends test, which takes
        // the first match in the whole screen.
        assertEquals(R.id.blockDialog, nav(activity).currentDestination?.id)
    }

    /** What [view] shows, past Coil's crossfade (its end is private): a loaded bitmap once the picture has come. */
    private fun shownBitmap(view: ImageView) = view.drawable.let { d -> if (d !is CrossfadeDrawable) d
        else CrossfadeDrawable::class.java.getDeclaredField("end").apply { isAccessible = true }.get(d) } as? BitmapDrawable

    /**
     * The first test for each picture needs the picture itself loaded, not just a placeholder:
     * shownBitmap stays null until a BitmapDrawable is shown.
     */
    @Test
    fun theBackendsPictureShowsOnThePersonCardAndTheSearchCard() {
        val bob = other("Bob")
        val activity = start()
        // The search finds Bob (offline: an alt) and its card loads his avatar.
        val search = shown(activity) as SearchFragment
        // The wait is for a loaded bitmap, which rules out an empty or placeholder drawable.
        click(search.binding.skipButton)
        host.idleUntil { shownBitmap(search.binding.userAvatarInCard) != null }
        // The persons list holds only Bob (Eve has no picture); his card shows his picture.
        rest("api/auth/sign-up/", null, JSONObject().put("username", "Eve").put("password", "pw").put("age", 30))
        val list = openPersons(activity)
        host.idleUntil { list.adapter.persons.isNotEmpty() }
        assertEquals(listOf(bob), list.adapter.persons.map { it.id })
        val photo = itemView(list.view!!.findViewById<RecyclerView>(R.id.item_list)!!, 0).findViewById<ImageView>(R.id.photo_image)!!
        host.idleUntil { shownBitmap(photo) != null }
    }

    @Test
    fun personScreenShowsThePersonAndOpensBlockReportGiftsAndMessages() {
        val bob = other("Bob")
        val activity = start()
        val list = openPersons(activity)
        // Clicking the whole first card (Bob) opens the person screen; its action button would
        // open the block dialog instead.
        click(itemView(list.view!!.findViewById<RecyclerView>(R.id.item_list)!!, 0))
        host.idleUntil { shown(activity) is PersonFragment }
        val screen = shown(activity)!!.view!!
        assertEquals("Bob", screen.findViewById<TextView>(R.id.position_text)!!.text.toString())
        // The persons-with-gifts list loads: the blur goes and the block row is enabled.
        host.idleUntil { screen.findViewById<View>(R.id.right_row)!!.isEnabled }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.person_blur)!!.visibility)
        for ((row, destination) in listOf(R.id.right_row to R.id.blockDialog, R.id.left_row to R.id.blockDialog,
                R.id.next_button to R.id.giftsStoriesDialog, R.id.bottom_row to R.id.chatFragment)) {
            click(screen.findViewById<View>(row)!!)
            assertEquals(destination, nav(activity).currentDestination?.id)
            // Both block rows must pass the shown person's id under userId.
            if (destination == R.id.blockDialog) assertEquals(bob, nav(activity).currentBackStackEntry!!.arguments!!.getInt("userId"))
            // Popping and waiting for PersonFragment again makes the next click land on the person
            // screen, not on the dialog or chat.
            nav(activity).popBackStack(); host.idleUntil { shown(activity) is PersonFragment }
        }
        click(screen.findViewById<View>(R.id.back_button)!!)
        assertEquals(R.id.fragment_person_list, nav(activity).currentDestination?.id)
    }

    @Test
    fun friendsListOpensTheFriendWithMediaStripMessageAndBlock() {
        val bob = other("Bob")
        val activity = start()
        rest("api/stories/follow/", token(), JSONObject().put("story_id", bob))
        // Of the persons screen's views, findViewById returns the first action_button, and here
        // that one leads to the friends list. This differs from the per-card button used in the
        // first test.
        click(openPersons(activity).view!!.findViewById<View>(R.id.action_button)!!)
        host.idleUntil { shown(activity) is FriendListFragment }
        val friends = shown(activity)!!.view!!.findViewById<RecyclerView>(R.id.friends_list)!!
        // A row that showed a summary, bound again to a friend without one, shows none.
        val row = friends.getChildViewHolder(itemView(friends, 0)) as FriendsAdapter.FriendViewHolder
        val adapter = friends.adapter as FriendsAdapter; val people = adapter.people
        // The row is bound once with a summary and then again with the original people. The empty
        // text that follows shows the adapter clears a summary rather than keeping the last one.
        adapter.people = people.map { it.copy(summary = "Hi") }
        adapter.onBindViewHolder(row, 0)
        adapter.people = people
        adapter.onBindViewHolder(row, 0)
        assertEquals("", row.binding.friendSummary.text.toString())
        click(row.itemView)
        host.idleUntil { shown(activity) is FriendFullFragment }
        val screen = shown(activity)!!.view!!
        assertEquals("Bob", screen.findViewById<TextView>(R.id.friend_full_profile_name)!!.text.toString())
        // The strip: the video, then the avatar; a picture covers the video, the video uncovers it.
        val strip = screen.findViewById<RecyclerView>(R.id.media_list)!!
        // Bob has one video and one avatar, so the strip holds two items.
        assertEquals(2, strip.adapter!!.itemCount)
        // Item 1 is the avatar, so the photo view is shown over the video.
        click(itemView(strip, 1))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.friend_media_photo)!!.visibility)
        // Back from the background, the video under the photo stays muted.
        controller.pause().resume()
        assertEquals(0f, (shown(activity) as FriendFullFragment).exoPlayer.volume)
        click(itemView(strip, 0))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.friend_media_photo)!!.visibility)
        click(screen.findViewById<View>(R.id.block_layout)!!)
        assertEquals(R.id.blockDialog, nav(activity).currentDestination?.id)
        nav(activity).popBackStack(); host.idleUntil { shown(activity) is FriendFullFragment }
        click(screen.findViewById<View>(R.id.message_layout)!!)
        // The chat is reached through an extra step, so this waits for the destination instead of
        // checking it right after the click.
        host.idleUntil { nav(activity).currentDestination?.id == R.id.personChatFragment }
    }

    @Test
    fun followFromTheFriendScreenMakesAFriend() {
        val carl = other("Carl")
        val activity = start()
        val list = openPersons(activity)
        host.idleUntil { list.adapter.persons.isNotEmpty() }
        // Going by direct navigation skips the list's clicks and passes Carl, who is not followed,
        // as the friend argument.
        nav(activity).navigate(R.id.action_fragment_person_list_to_friend_list_fragment)
        host.idleUntil { shown(activity) is FriendListFragment }
        nav(activity).navigate(R.id.action_friend_list_fragment_to_friend_fragment, bundleOf("friend" to list.adapter.persons[0]))
        host.idleUntil { shown(activity) is FriendFullFragment }
        val icon = shown(activity)!!.view!!.findViewById<ImageView>(R.id.favorite_icon)!!
        // The drawable instance is kept so the wait can detect, by identity, that a new drawable
        // has been set after following.
        val before = icon.drawable
        click(shown(activity)!!.view!!.findViewById<View>(R.id.dismiss_layout)!!)
        host.idleUntil { icon.drawable !== before }
        assertEquals(R.drawable.status_favorite, shadowOf(icon.drawable).createdFromResId)
        // The follow must also have reached the backend: Carl is then the first entry of the
        // user's friends list.
        assertEquals(carl, rest("api/stories/friends/", token(), null).getJSONArray("results").getJSONObject(0).getInt("id"))
    }
}
