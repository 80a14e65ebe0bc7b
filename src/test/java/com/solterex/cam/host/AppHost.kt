package com.solterex.cam.host

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.di.ApplicationComponent
import backend.Backend
import com.solterex.cam.core.ApplicationImpl
import com.solterex.cam.core.database.ApplicationDatabase
import com.solterex.cam.core.websocket.WsService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.time.Duration

/**
 * What is around the app under Robolectric: the backend replacement on free ports (the settings point at it), the
 * application from the manifest (lazy, @LazyApplication, so that the settings come first; ProvidersFirst runs the
 * startup provider before it), and the websocket service bound when the app binds it.
 */
class AppHost {
    val backend: Backend = Backend().start().also {
        System.setProperty("backend.port", URI(it.baseUrl).port.toString())
        System.setProperty("backend.ws.port", URI(it.wsUrl).port.toString())
    }
    val app = run {
        // Robolectric keeps the app's statics from test to test: the database singleton starts anew, as in a new
        // process.
        ApplicationDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        RuntimeEnvironment.getApplication() as ApplicationImpl
    }
    val component = app.generatedComponent() as ApplicationComponent

    /** Robolectric binds no service by itself: the app's bind with this token reaches a real WsService. */
    fun serveWebsocket(token: String) {
        val intent = Intent(app, WsService::class.java).putExtra("token", token)
        val service = Robolectric.buildService(WsService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WsService::class.java), service.onBind(intent))
    }

    /** Runs the main looper until [done] holds (simulated time), at most [seconds]. */
    fun idleUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** The user row the app keeps (the default one until a sign-in). */
    fun storedUser() = runBlocking { ApplicationComponent.provideChatDao(component).fetchUser() }

    fun stop() = backend.stop()
}
