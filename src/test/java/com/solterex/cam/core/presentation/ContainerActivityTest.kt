/*
 * Starts the launcher activity under Robolectric against the AppHost harness and checks which
 * navigation destination it settles on. Without a stored API token, the start screen shows and the
 * bottom navigation is hidden. After a sign-up through the app's own register use case, the main
 * graph shows and the bar is visible. Each test waits through the host until the destination
 * matches, and the host is stopped after every test.
 */
package com.solterex.cam.core.presentation

import android.view.View
import androidx.navigation.findNavController
import app.registration.RegistrationForm
import com.solterex.cam.R
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContainerActivityTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun destination(activity: ContainerActivity) =
        activity.findNavController(R.id.mainFragmentContainerView).currentDestination?.id

    @Test
    fun withoutATokenTheStartScreenShows() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // The start destination is chosen after setup returns, so the check waits for it before
        // reading the bar's visibility.
        host.idleUntil { destination(activity) == R.id.startFragment }
        assertEquals(View.GONE, activity.binding.bottomNavView.visibility)
    }

    @Test
    fun withAStoredTokenTheMainGraphShows() {
        // Signed up through the app's own use case, which stores the server's token.
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        // Registration runs only once the stored user row exists, because the token is read back
        // from that row afterwards.
        host.idleUntil { host.storedUser() != null }
        runBlocking { assertNotNull(host.component.registerUseCase.get().execute(form).result) }
        // The harness serves the websocket for the newly stored token before the activity is
        // built.
        host.serveWebsocket(host.storedUser()!!.apiToken!!)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        host.idleUntil { destination(activity) == R.id.mainScreenFragment }
        assertEquals(R.id.main_nav_graph, activity.findNavController(R.id.mainFragmentContainerView).graph.id)
        assertEquals(View.VISIBLE, activity.binding.bottomNavView.visibility)
    }
}
