/*
 * Runs the app under Robolectric against AppHost's backend replacement and checks its background
 * work. That covers notification workers from the chats handlers and the daily alarms, push
 * notifications that open their own chat, ad callbacks when nothing fills, and analytics logging.
 * Most tests go through start, which registers a user, serves the websocket and launches
 * ContainerActivity; the host is stopped after every test.
 */
package com.solterex.cam.core

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.container.BannerAdListener
import app.container.MessagePushHandler
import app.container.PresentPushHandler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.ChatUserIn
import chat.person.ui.PersonChatFragmentArgs
import com.solterex.cam.R
import app.registration.RegistrationForm
import com.google.firebase.messaging.FirebaseMessagingService
import com.solterex.cam.core.firebase_cloud.FirebaseService
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.core.workmanager.WorkerGetEveryDayNotification19
import com.solterex.cam.core.workmanager.WorkerGetHaveMessageNotificationCount11
import com.solterex.cam.core.workmanager.WorkerGetHaveMessageNotificationCount20
import com.solterex.cam.core.workmanager.WorkerSetCurrentMessageNotification
import com.solterex.cam.core.workmanager.WorkerSetCurrentPresentNotification
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackgroundTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh host.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun start(intent: Intent? = null): ContainerActivity {
        // Registration starts only once the app has a stored user.
        host.idleUntil { host.storedUser() != null }
        // A 25-year-old applicant with a nickname longer than three letters and an eight-byte
        // avatar stream, so every check in RegisterUseCase passes.
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        // The !! on result fails the test at once if sign-up is refused.
        runBlocking { host.component.registerUseCase.get().execute(form).result!! }
        host.serveWebsocket(host.storedUser()!!.apiToken!!)
        // A null intent is a plain launch; the push test passes a notification's saved intent.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        host.idleUntil { activity.adsVisible || logged("applovin").isNotEmpty() }
        return activity
    }

    private val notifications get() = shadowOf(host.app.getSystemService(NotificationManager::class.java))
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * Work is looked up by the worker's class name as its tag; get blocks on the returned future.
     */
    private fun enqueued(worker: Class<*>) = WorkManager.getInstance(host.app).getWorkInfosByTag(worker.name).get()

    @Test
    fun alarmsAndChatHandlersEnqueueTheNotificationWorkers() {
        val activity = start()
        // At start the chats handlers enqueue the "new messages" and "new presents" workers.
        host.idleUntil { enqueued(WorkerSetCurrentMessageNotification::class.java).isNotEmpty() }
        host.idleUntil { enqueued(WorkerSetCurrentPresentNotification::class.java).isNotEmpty() }
        // Fresh chats replace the handlers' workers; a chat whose last message is a gift counts as a present.
        val chats = listOf(ChatIn(1, "/media/gifts/1.png", 2, "2026-12-15T08:00:00.000000Z", ChatUserIn(2, "Bob", "", false), 1))
        MessagePushHandler(activity)(chats)
        PresentPushHandler(activity)(chats)
        host.idleUntil { enqueued(WorkerSetCurrentPresentNotification::class.java).count { !it.state.isFinished } == 1 }
        val present = enqueued(WorkerSetCurrentPresentNotification::class.java).single { !it.state.isFinished }.id.toString()
        // WorkInfo carries no input data, so the work spec is read from WorkManager's own
        // database, off the main thread.
        val spec = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(host.app).workDatabase.workSpecDao().getWorkSpec(present)!! }
        // One chat whose last message is a gift gives a count of 1; the 0 default makes a missing
        // key fail.
        assertEquals(1, spec.input.getInt("currentPresentCount", 0))
        // The three daily alarms, each fired on two days: each receiver keeps its one daily worker.
        val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java))
        assertEquals(3, alarms.scheduledAlarms.size)
        // toList takes a copy first, so alarms rescheduled while firing do not change the list
        // being walked.
        repeat(2) { alarms.scheduledAlarms.toList().forEach { alarms.fireAlarm(it) } }
        host.idleUntil { enqueued(WorkerGetHaveMessageNotificationCount20::class.java).isNotEmpty() }
        listOf(WorkerGetEveryDayNotification19::class.java, WorkerGetHaveMessageNotificationCount11::class.java,
            WorkerGetHaveMessageNotificationCount20::class.java, WorkerSetCurrentMessageNotification::class.java, WorkerSetCurrentPresentNotification::class.java)
            .forEach { worker -> assertEquals(worker.name, 1, enqueued(worker).count { !it.state.isFinished }) }
    }

    @Test
    fun pushMessagesBecomeNotificationsThatOpenTheirOwnChats() {
        for (id in listOf(7, 8)) {
            val chat = JSONObject().put("id", id).put("updated_at", "2026-12-15T08:00:00.000000Z").put("new_messages", 1)
                .put("chat_buddy", JSONObject().put("user_id", id).put("name", "Bob$id").put("avatar", "").put("empty_profile", false))
            // Delivered as the messaging-event intent FirebaseMessagingService handles, with the
            // notification fields under their gcm.notification keys and the chat JSON as an extra.
            val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("gcm.notification.title", "Bob$id")
                .putExtra("gcm.notification.body", "New message").putExtra("category", "CHAT").putExtra("chat", chat.toString())
            // The first push's picture can't be fetched: it shows without one.
            if (id == 7) intent.putExtra("gcm.notification.image", host.backend.baseUrl + "media/missing.png")
            Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)
        }
        host.idleUntil { notifications.allNotifications.size == 2 }
        assertTrue(notifications.allNotifications.all { it.channelId == "notification_channel" })
        // Tapping the second push's notification starts the app on its own chat.
        val tapped = notifications.allNotifications.single { it.extras.getString("android.title") == "Bob8" }
        // The notification's saved intent launches the activity as the tap would, after both
        // pushes were posted.
        val activity = start(shadowOf(tapped.contentIntent).savedIntent)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment).navController
        host.idleUntil { nav.currentDestination?.id == R.id.personChatFragment }
        // The chat id in the destination's arguments shows that the second push, not the first,
        // was opened.
        assertEquals(8, PersonChatFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).chat.id)
    }

    @Test
    fun adsThatNeverFillLeaveNothingShownAndTheInterstitialRetries() {
        val activity = start()
        assertFalse(activity.adsVisible)
        var shown: Boolean? = null
        activity.mainViewModel.showInterstitial(activity) { shown = it }
        // Asserted right after the call: with nothing loaded, the callback has already run with
        // false.
        assertEquals(false, shown)
        val interstitial = host.component.adsManager.get()
        // Each failure logs Inter_Failure and retries after a growing delay (2 s, 4 s, ...).
        host.idleUntil { interstitial.retryAttempts >= 2.0 }
        assertTrue(logged("FirebaseAnalytics").any { "Inter_Failure" in it })
        // Passes if the counter is 1 or was never written; a failed show must not raise it.
        assertEquals(1, host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("count_inter_views", 1))
        // A shown ad that fails to display ends the caller's wait.
        interstitial.onCompleted = { shown = it }
        shown = null
        // The SDK's listener field is private, so reflection reaches the listener the app
        // registered and calls it as the SDK would.
        val listener = MaxInterstitialAd::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (listener.get(interstitial.maxInterstitialAd) as MaxAdListener).onAdDisplayFailed(ad, object : MaxError {
            override fun getCode() = -23
            override fun getMessage() = "Display failed"
        })
        // onCompleted now points at the recorder, so this false came from the display failure.
        assertEquals(false, shown)
        // A banner impression reports its revenue in US dollars on a device set to another country.
        val locale = Locale.getDefault()
        // Under a German locale 0.5 formats as "0,5"; the log must still show "0.5 USD".
        Locale.setDefault(Locale.GERMANY)
        try { BannerAdListener(activity).onAdDisplayed(ad) } finally { Locale.setDefault(locale) }
        assertTrue(logged("AppsFlyerAdRevenue").single(), logged("AppsFlyerAdRevenue").single().contains(" 0.5 USD "))
        // The app-open ad that never fills is asked again after a growing delay, not at once.
        val tries = { host.app.preferences.value.getLong("tryCount", 0) }
        val before = tries()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // Fewer than eight new tries in a minute of looper time rules out retrying at once; the
        // count itself is the failure message.
        assertTrue("${tries() - before}", tries() - before < 8)
    }

    /**
     * A banner ad earning 0.5, used for both the display failure and the impression.
     */
    private val ad = object : MaxAd {
        override fun getAdUnitId() = "unit"
        override fun getFormat() = MaxAdFormat.BANNER
        override fun getNetworkName() = "AppLovin"
        override fun getRevenue() = 0.5
        override fun getPlacement() = "main"
    }

    @Test
    fun anEventReachesEveryAnalyticsProvider() {
        start()
        // The chats handlers log their pushes at every start.
        host.idleUntil { logged("FirebaseAnalytics").any { "Push3_tap" in it } }
        // The event logged for Firebase Analytics must reach the other two providers' logs too.
        assertTrue(logged("YandexMetrica").any { "Push3_tap" in it })
        assertTrue(logged("Amplitude").any { "Push3_tap" in it })
    }
}
