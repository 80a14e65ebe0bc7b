/*
 * Walks the onboarding flow from the launcher activity against the AppHost backend, which is
 * configured with a hub config map whose values the last test expects to reach the app.
 * startScreen serves the websocket and waits for the start screen. From there the tests open
 * sign-in and sign-up, fill the registration form (nickname, gender, birth date, gallery photo)
 * and finish on the login screen in registration mode. They then check the backend account the app
 * created, down to the avatar bytes. Sign-in is checked against an account made directly over
 * HTTP: first with empty fields, then with a wrong password, then with the right one.
 */
package com.solterex.cam.features.auth

import android.view.View
import android.widget.DatePicker
import androidx.navigation.findNavController
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.features.auth.presentation.login.LoginFragment
import com.solterex.cam.features.auth.presentation.reg.RegFragment
import com.solterex.cam.host.AppHost
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingTest {
    /**
     * The hub config the host serves; hubConfigReachesTheApp expects each of these five values in
     * the app's available functions, in this order.
     */
    private val host = AppHost(mapOf("ads" to false, "fakes" to false, "realUsers" to true, "link" to "https://hub.example/app", "version" to "1.3.0"))

    @After
    fun stop() = host.stop()

    /** The app from its launcher activity, idled until the Start screen shows (no token stored). */
    private fun startScreen(): ContainerActivity {
        // The main graph binds the websocket once a token is stored; the socket itself plays no part here.
        host.serveWebsocket("")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        host.idleUntil { destination(activity) == R.id.startFragment }
        return activity
    }

    private fun destination(activity: ContainerActivity) =
        activity.findNavController(R.id.mainFragmentContainerView).currentDestination?.id

    /**
     * Finds the view on the activity by its id and taps it.
     */
    private fun click(activity: ContainerActivity, id: Int) = tap(activity.findViewById<View>(id)!!)

    private fun tap(view: View) {
        view.performClick()
        host.idleUntil { true }
    }

    @Test
    fun startButtonsOpenSignInAndSignUp() {
        val activity = startScreen()
        click(activity, R.id.start_login_button)
        assertEquals(R.id.loginFragment, destination(activity))
        val login = host.fragment<LoginFragment>(activity)
        // In sign-in mode the submit button carries the login text; in registration mode it
        // carries the registration text instead.
        assertEquals(activity.getString(R.string.text_login), login.binding.submitButton.text.toString())
        tap(login.binding.backButton)
        host.idleUntil { destination(activity) == R.id.startFragment }
        click(activity, R.id.start_signup_button)
        assertEquals(R.id.regFragment, destination(activity))
    }

    @Test
    fun signUpFromTheFormToTheMainGraph() {
        val activity = startScreen()
        click(activity, R.id.start_signup_button)
        val reg = host.fragment<RegFragment>(activity)
        // An empty nickname and a missing photo are refused on the form.
        tap(reg.binding.optionLayer)
        assertEquals("Field Nickname is not filled!", ShadowToast.getTextOfLatestToast())
        reg.binding.inputField.setText("Anna")
        tap(reg.binding.regGenderFemale)
        tap(reg.binding.optionLayer)
        assertEquals("Photo was not added!", ShadowToast.getTextOfLatestToast())
        // Birth date: the picker stops at 18 years ago.
        tap(reg.binding.titleText)
        val dateDialog = ShadowDialog.getLatestDialog()
        val picker = dateDialog.findViewById<DatePicker>(R.id.date_picker)!!
        val adult = LocalDate.now().minusYears(18)
        // DatePicker months are zero-based, hence month + 1 when comparing against LocalDate.
        assertEquals(adult, LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth))
        // Month 2 is March in the picker, so the field then reads 05/03/2000, with the day first.
        picker.updateDate(2000, 2, 5)
        tap(dateDialog.findViewById<View>(R.id.button_date_ok)!!)
        assertEquals("05/03/2000", reg.binding.titleText.text.toString())
        // A file that is no picture is not taken.
        tap(reg.binding.submitButton)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery)!!)
        host.answerGalleryWithNoPicture(activity)
        // A rejected file leaves photoPath null, and advancing then stays on the registration
        // screen.
        assertNull(reg.mainViewModel.uiState.photoPath)
        tap(reg.binding.optionLayer)
        assertEquals(R.id.regFragment, destination(activity))
        // Photo from the gallery.
        tap(reg.binding.submitButton)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery)!!)
        host.answerGallery(activity)
        assertNotNull(reg.mainViewModel.uiState.photoPath)
        // On to the login screen in registration mode: email and password, then the sign-up call.
        tap(reg.binding.optionLayer)
        host.idleUntil { destination(activity) == R.id.loginFragment }
        // Back to the form and on again: the photo still goes up whole.
        tap(host.fragment<LoginFragment>(activity).binding.backButton)
        host.idleUntil { destination(activity) == R.id.regFragment }
        tap(reg.binding.optionLayer)
        host.idleUntil { destination(activity) == R.id.loginFragment }
        val login = host.fragment<LoginFragment>(activity)
        // The same login fragment now shows the registration label, so pressing submit makes the
        // sign-up call instead of a sign-in.
        assertEquals(activity.getString(R.string.text_registration), login.binding.submitButton.text.toString())
        login.binding.loginInput.setText("anna@example.org")
        login.binding.passwordInput.setText("secret1")
        tap(login.binding.submitButton)
        host.idleUntil { destination(activity) == R.id.mainScreenFragment }
        val account = host.backend.account(1)!!
        // The token stored on the app's user row must equal the one the backend issued to this
        // account.
        assertEquals(host.storedUser()!!.apiToken, account.token)
        // Female is sent as gender 0, and age is the whole years from 5 March 2000 to the day the
        // test runs.
        assertEquals(listOf("anna@example.org", "Anna", 0, Period.between(LocalDate.of(2000, 3, 5), LocalDate.now()).years),
            listOf(account.username, account.name, account.gender, account.age))
        // The saved photo is read from the app's files directory through the relative photoPath
        // and must match, byte for byte, the avatar served at the base URL plus the account's
        // avatar path.
        assertArrayEquals(File(activity.filesDir, reg.mainViewModel.uiState.photoPath!!).readBytes(),
            URL(host.backend.baseUrl.removeSuffix("/") + account.avatar).readBytes())
    }

    @Test
    fun signInRefusesEmptyFieldsAndWrongCredentials() {
        // The account exists only on the server, so the app starts this test with no token.
        signUpOnTheServer("bob@example.org", "secret2")
        val activity = startScreen()
        click(activity, R.id.start_login_button)
        val login = host.fragment<LoginFragment>(activity)
        tap(login.binding.submitButton)
        host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Field must be not empty!", ShadowToast.getTextOfLatestToast())
        login.binding.loginInput.setText("bob@example.org")
        login.binding.passwordInput.setText("wrong")
        tap(login.binding.submitButton)
        // Waits until the toast differs from the empty-field text, which means the server's
        // refusal has arrived.
        host.idleUntil { ShadowToast.getTextOfLatestToast() != "Field must be not empty!" }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unable to log in with provided credentials."))
        // A refused sign-in leaves the stored user without a token.
        assertNull(host.storedUser()!!.apiToken)
        login.binding.passwordInput.setText("secret2")
        tap(login.binding.submitButton)
        host.idleUntil { destination(activity) == R.id.mainScreenFragment }
        assertEquals(host.backend.account(1)!!.token, host.storedUser()!!.apiToken)
    }

    @Test
    fun hubConfigReachesTheApp() {
        val app = startScreen().mainViewModel
        // The wait ends once link is non-empty, which is taken as the sign that the hub config has
        // been applied.
        host.idleUntil { app.availableFunctions.link.isNotEmpty() }
        val functions = app.availableFunctions
        assertEquals(listOf(false, false, true, "https://hub.example/app", "1.3.0"),
            listOf(functions.adEnabled, functions.altsEnabled, functions.usersEnabled, functions.link, functions.version))
    }

    private fun signUpOnTheServer(username: String, password: String) {
        // Posts the sign-up straight to the backend without going through the app, and requires
        // HTTP 200.
        val connection = URL(host.backend.baseUrl + "api/auth/sign-up/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The values are placed into the JSON text unescaped, so username and password must not
        // contain quotes or backslashes.
        connection.outputStream.use { it.write("""{"username":"$username","password":"$password","name":"Bob","gender":1,"age":30}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
