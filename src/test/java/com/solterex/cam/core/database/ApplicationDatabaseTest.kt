/*
 * Checks the app's Room database under Robolectric. The first open seeds a single default user
 * row, and that seed arrives asynchronously, so the test idles the main looper until the row
 * appears. After that it writes user, gifted-person and blocked-person rows and reads them back
 * through both one-shot calls and Flow queries. It then replaces the user row and finally deletes
 * everything.
 */
package com.solterex.cam.core.database

import android.os.Looper
import app.data.gifts.PersonWithGifts
import app.data.user.UserInfo
import com.solterex.cam.core.data.models.Opentok
import com.solterex.cam.features.stories.domain.models.BlockedPerson
import common.Gender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ApplicationDatabaseTest {
    private val db = ApplicationDatabase.getDatabase(RuntimeEnvironment.getApplication())

    // The blocked list is a plain (not suspend) query, which Room refuses on the main thread.
    private suspend fun blocked() = withContext(Dispatchers.IO) { db.blockedPersonDao().getBlockedPersons() }

    @Test
    fun firstOpenSeedsTheDefaultUserThenRowsRoundTrip() = runBlocking {
        val users = db.userDataDao()
        // DatabaseCallback hands the seed to PreparationWorker, which inserts the default user (so does MainViewModel
        // when it finds none: the app keeps one user row).
        withTimeout(20_000) { while (users.fetchUser() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals("user", users.fetchUser()!!.userId)

        val user = UserInfo("user", "Ann", 7, Gender.FEMALE, "a.png", "tok", Opentok("ot", "key", "sid"), "push", true)
        users.update(user)
        assertEquals(user, users.fetchUser())
        assertEquals(user, users.getUser().first())
        // The update replaces the row as a whole: coins changes to 9, and opentok, set to null,
        // reads back as null rather than keeping the earlier value.
        users.update(user.copy(coins = 9, opentok = null))
        assertEquals(9, users.getUser().first()!!.coins)
        assertNull(users.fetchUser()!!.opentok)

        db.personWithGiftsDao().insert(PersonWithGifts(3))
        // Inserting id 3 twice still leaves one row for it, which the sorted id list [3, 5] below
        // confirms.
        db.personWithGiftsDao().insert(PersonWithGifts(3))
        db.personWithGiftsDao().insert(PersonWithGifts(5))
        assertEquals(listOf(3, 5), db.personWithGiftsDao().getPersonsWithGifts().first().map { it.id }.sorted())
        db.blockedPersonDao().insert(BlockedPerson(4))
        assertEquals(listOf(BlockedPerson(4)), blocked())

        // Both tables are cleared here, so the empty results that follow test deleteAll rather
        // than an empty start.
        db.personWithGiftsDao().deleteAll()
        db.blockedPersonDao().deleteAll()
        assertEquals(emptyList<PersonWithGifts>(), db.personWithGiftsDao().getPersonsWithGifts().first())
        assertEquals(emptyList<BlockedPerson>(), blocked())
    }
}
