/*
 * Sets up the surroundings a test needs, in a required order: start the backend, copy the hub
 * entries into its functions, and publish its ports as system properties. Only then is the app
 * fetched and the database singleton cleared, and the Hilt component taken from the app. Tests
 * then drive the main looper with idleUntil, call serveWebsocket before building an activity that
 * binds, use the gallery helpers after the app has started a pick, and end with stop.
 */
package com.solterex.cam.host

import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solterex.cam.R
import java.io.ByteArrayOutputStream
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
import org.robolectric.shadows.ShadowBitmapFactory
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.time.Duration

/**
 * What is around the app under Robolectric: the backend replacement on free ports (the settings point at it), the
 * application from the manifest (lazy, @LazyApplication, so that the settings come first; ProvidersFirst runs the
 * startup provider before it), and the websocket service bound when the app binds it.
 */
class AppHost(hub: Map<String, Any> = emptyMap()) {
    val backend: Backend = Backend().start().also {
        hub.forEach { (key, value) -> it.functions.put(key, value) }
        // The properties must be set before RuntimeEnvironment.getApplication() below, which
        // creates the lazy application that reads them.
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
        // Binding returns whatever onBind gives for this intent with the token. A service built by
        // hand makes that binder real rather than a shadow.
        val service = Robolectric.buildService(WsService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WsService::class.java), service.onBind(intent))
    }

    /** Runs the main looper until [done] holds (simulated time), at most [seconds]. */
    fun idleUntil(seconds: Long = 20, done: () -> Boolean) {
        // The deadline is wall-clock time, unlike the looper's simulated clock. With the default
        // 20 seconds, the wait fails after about 20 real seconds however far simulated time has
        // gone.
        val end = System.currentTimeMillis() + seconds * 1000
        // One idle runs first, so idleUntil { true } does a single pass over queued main-thread
        // work and returns.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the simulated clock on by 100 ms so delayed tasks run. The 5 ms
            // sleep gives background threads, such as network calls to the backend, real time to
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** The user row the app keeps (the default one until a sign-in). */
    fun storedUser() = runBlocking { ApplicationComponent.provideUserDataDao(component).fetchUser() }

    /** The fragment the app's nav host shows on top. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView)!!.childFragmentManager.fragments.last() as T

    /** Answers the gallery the app opened with a small JPEG, as a user picking a picture. */
    fun answerGallery(activity: Activity) {
        val uri = Uri.parse("content://gallery/picture/1")
        val bytes = ByteArrayOutputStream().also {
            // An 8 by 8 bitmap compressed to JPEG at quality 90 gives real image bytes that
            // decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        // The app must already have started an activity for result; its intent is taken and
        // answered with RESULT_OK and the picture's uri.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { true }
    }

    /** Answers the gallery with a file that is no picture (which then decodes to null, as on a device). */
    fun answerGalleryWithNoPicture(activity: Activity) {
        // With invalid image data disallowed, the shadow BitmapFactory decodes the text bytes to
        // null instead of a fake bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val uri = Uri.parse("content://gallery/picture/2")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { "no picture".byteInputStream() }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { true }
        // Setting the flag back to true afterwards keeps later decodes from being affected by this
        // answer.
        ShadowBitmapFactory.setAllowInvalidImageData(true)
    }

    fun stop() = backend.stop()
}
