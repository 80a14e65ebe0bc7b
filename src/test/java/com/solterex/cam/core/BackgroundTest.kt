package com.solterex.cam.core

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackgroundTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun start(intent: Intent? = null): ContainerActivity {
        host.idleUntil { host.storedUser() != null }
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        runBlocking { host.component.registerUseCase.get().execute(form).result!! }
        host.serveWebsocket(host.storedUser()!!.apiToken!!)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        host.idleUntil { activity.adsVisible || logged("applovin").isNotEmpty() }
        return activity
    }

    private val notifications get() = shadowOf(host.app.getSystemService(NotificationManager::class.java))
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun enqueued(worker: Class<*>) = WorkManager.getInstance(host.app).getWorkInfosByTag(worker.name).get()

    @Test
    fun alarmsAndChatHandlersEnqueueTheNotificationWorkers() {
        start()
        // At start the chats handlers enqueue the "new messages" and "new presents" workers.
        host.idleUntil { enqueued(WorkerSetCurrentMessageNotification::class.java).isNotEmpty() }
        host.idleUntil { enqueued(WorkerSetCurrentPresentNotification::class.java).isNotEmpty() }
        // The three daily alarms: each receiver enqueues its daily worker (the two unread-message ones alike).
        val alarms = shadowOf(host.app.getSystemService(AlarmManager::class.java))
        assertEquals(3, alarms.scheduledAlarms.size)
        alarms.scheduledAlarms.toList().forEach { alarms.fireAlarm(it) }
        host.idleUntil { enqueued(WorkerGetEveryDayNotification19::class.java).size == 1 }
        host.idleUntil {
            enqueued(WorkerGetHaveMessageNotificationCount11::class.java).size + enqueued(WorkerGetHaveMessageNotificationCount20::class.java).size == 2
        }
    }

    @Test
    fun pushMessagesBecomeNotificationsThatOpenTheirOwnChats() {
        for (id in listOf(7, 8)) {
            val chat = JSONObject().put("id", id).put("updated_at", "2026-12-15T08:00:00.000000Z").put("new_messages", 1)
                .put("chat_buddy", JSONObject().put("user_id", id).put("name", "Bob$id").put("avatar", "").put("empty_profile", false))
            val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("gcm.notification.title", "Bob$id")
                .putExtra("gcm.notification.body", "New message").putExtra("category", "CHAT").putExtra("chat", chat.toString())
            Robolectric.buildService(FirebaseService::class.java, intent).create().startCommand(0, 1)
        }
        host.idleUntil { notifications.allNotifications.size == 2 }
        // Tapping the second push's notification starts the app on its own chat.
        val tapped = notifications.allNotifications.single { it.extras.getString("android.title") == "Bob8" }
        val activity = start(shadowOf(tapped.contentIntent).savedIntent)
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as NavHostFragment).navController
        host.idleUntil { nav.currentDestination?.id == R.id.personChatFragment }
        assertEquals(8, PersonChatFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).chat.id)
    }

    @Test
    fun adsThatNeverFillLeaveNothingShownAndTheInterstitialRetries() {
        val activity = start()
        assertFalse(activity.adsVisible)
        var shown: Boolean? = null
        activity.mainViewModel.showInterstitial(activity) { shown = it }
        assertEquals(false, shown)
        val interstitial = host.component.adsManager.get()
        // Each failure logs Inter_Failure and retries after a growing delay (2 s, 4 s, ...).
        host.idleUntil { interstitial.retryAttempts >= 2.0 }
        assertTrue(logged("FirebaseAnalytics").any { "Inter_Failure" in it })
        assertEquals(1, host.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("count_inter_views", 1))
    }

    @Test
    fun anEventReachesEveryAnalyticsProvider() {
        start()
        // The chats handlers log their pushes at every start.
        host.idleUntil { logged("FirebaseAnalytics").any { "Push3_tap" in it } }
        assertTrue(logged("YandexMetrica").any { "Push3_tap" in it })
        assertTrue(logged("Amplitude").any { "Push3_tap" in it })
    }
}
