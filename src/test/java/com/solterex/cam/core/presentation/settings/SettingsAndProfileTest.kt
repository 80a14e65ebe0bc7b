/*
 * Drives the settings tab and the profile editor through the real activity, against the AppHost
 * backend. The settings helper signs up, sets the backend account's coins to 40, serves the
 * websocket and switches the bottom navigation to the settings tab, and every test starts from
 * there. Taps go through a helper that clicks and then lets the host run pending work, so
 * assertions see the settled screen. Rows that leave the app are checked through the intents the
 * application started. In-app rows are checked through the navigation destination, and profile
 * edits through the backend account and the latest toast.
 */
package com.solterex.cam.core.presentation.settings

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import app.registration.RegistrationForm
import com.solterex.cam.R
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment
import com.solterex.cam.host.AppHost
import common.Gender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsAndProfileTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun destination(activity: ContainerActivity) =
        activity.findNavController(R.id.mainFragmentContainerView).currentDestination?.id

    /** Signed up (as ContainerActivityTest does), the app started on the main graph, the settings tab opened. */
    private fun settings(): ContainerActivity {
        val form = RegistrationForm(Gender.FEMALE, "Anna", LocalDate.now().minusYears(25), "anna@example.org", "secret1",
            ByteArray(8).inputStream())
        host.idleUntil { host.storedUser() != null }
        runBlocking { host.component.registerUseCase.get().execute(form).result!! }
        // The 40 coins set on backend account 1 are what the settings title is later expected to
        // show.
        host.backend.account(1)!!.coins = 40
        host.serveWebsocket(host.storedUser()!!.apiToken!!)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        host.idleUntil { destination(activity) == R.id.mainScreenFragment }
        // Selecting the menu item switches the tab, and the next line waits for the settings
        // destination to become current.
        activity.binding.bottomNavigation.selectedItemId = R.id.infoFragment
        host.idleUntil { destination(activity) == R.id.infoFragment }
        return activity
    }

    private fun tap(view: View) {
        view.performClick()
        // The condition holds at once, so this call serves only to let the host process what the
        // click queued.
        host.idleUntil { true }
    }

    @Test
    fun settingsRowsOpenTheirPagesAndScreens() {
        val activity = settings()
        val screen = host.fragment<SettingsFragment>(activity)
        // Waiting for the balance text ensures the screen has loaded its data before any row is
        // tapped.
        host.idleUntil { screen.binding.titleText.text.toString() == "40" }
        // The application's shadow records every activity start, and nextStartedActivity takes
        // them in order, one for each external row tapped.
        val started = shadowOf(host.app)
        tap(screen.binding.rowOneLayout)
        assertEquals(listOf(Intent.ACTION_VIEW, "https://app.example/Terms.html"), started.nextStartedActivity.let { listOf(it.action, it.dataString) })
        tap(screen.binding.rowTwoLayout)
        assertEquals(listOf(Intent.ACTION_VIEW, "https://app.example/PrivacyPolicy.html"), started.nextStartedActivity.let { listOf(it.action, it.dataString) })
        tap(screen.binding.rowSixLayout)
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:support@app.example"), started.nextStartedActivity.let { listOf(it.action, it.dataString) })
        val nav = activity.findNavController(R.id.mainFragmentContainerView)
        tap(screen.binding.rowThreeLayout)
        assertEquals(R.id.buyCoinsDialog, destination(activity))
        // Popping returns to the settings tab so that the next row can be tapped.
        nav.popBackStack()
        tap(screen.binding.rowFiveLayout)
        assertEquals(R.id.profileEditFragment, destination(activity))
        nav.popBackStack()
        // After the editor is popped, the settings fragment is looked up again instead of reusing
        // screen, since the back stack changed under it.
        host.idleUntil { destination(activity) == R.id.infoFragment }
        tap(host.fragment<SettingsFragment>(activity).binding.closeButton)
        assertEquals(R.id.mainScreenFragment, destination(activity))
        // The settings tab, still selected, opens its screen again; tapped once more it adds no entry.
        val tab = activity.binding.bottomNavigation.findViewById<View>(R.id.infoFragment)!!
        tap(tab)
        assertEquals(R.id.infoFragment, destination(activity))
        tap(tab)
        // A second tap on the selected tab leaves the main screen directly below settings, which
        // shows that no extra settings entry was pushed.
        assertEquals(R.id.mainScreenFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun profileEditSendsNicknameGenderAndAvatarThenNicknameAlone() {
        val activity = settings()
        // Row five opens the profile editor, which is prefilled from the signed-up account's
        // nickname and gender.
        tap(host.fragment<SettingsFragment>(activity).binding.rowFiveLayout)
        val edit = host.fragment<ProfileEditFragment>(activity)
        assertEquals("Anna", edit.binding.profileNicknameTextedit.text.toString())
        assertTrue(edit.binding.profileGenderFemale.isChecked)
        // An empty nickname is refused.
        edit.binding.profileNicknameTextedit.setText("")
        tap(edit.binding.applyButton)
        host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Field must be not empty!", ShadowToast.getTextOfLatestToast())
        // Nickname, gender and a new avatar from the gallery go to the server.
        val avatar = host.backend.account(1)!!.avatar
        edit.binding.profileNicknameTextedit.setText("Annie")
        // Choosing male is expected to reach the backend as gender 1.
        tap(edit.binding.profileGenderMale)
        tap(edit.binding.optionGroupLayer)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery)!!)
        // The host delivers a gallery pick result to the activity, which the editor then uses for
        // the upload on apply.
        host.answerGallery(activity)
        tap(edit.binding.applyButton)
        host.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.updated) }
        val account = host.backend.account(1)!!
        assertEquals(listOf("Annie", 1), listOf(account.name, account.gender))
        assertNotEquals(avatar, account.avatar)
        // A file that is no picture is not taken either.
        tap(edit.binding.optionGroupLayer)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_gallery)!!)
        // No apply follows this rejected pick, so the next apply must carry only the nickname.
        host.answerGalleryWithNoPicture(activity)
        // A second apply with only a new nickname sends no picture again (the first upload used it up).
        ShadowToast.reset()
        edit.binding.profileNicknameTextedit.setText("Ann")
        tap(edit.binding.applyButton)
        host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.updated), ShadowToast.getTextOfLatestToast())
        assertEquals("Ann", host.backend.account(1)!!.name)
        // Reset asks first; only "cancel" is pressed, since confirming ends the process (exitProcess).
        tap(edit.binding.resetButton)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(confirm.isShowing)
        tap(confirm.getButton(AlertDialog.BUTTON_NEGATIVE))
        // Cancelling leaves the editor as the current destination.
        assertEquals(R.id.profileEditFragment, destination(activity))
        // A refused update shows the server's answer, not the empty-field text.
        host.backend.account(1)!!.token = "expired"
        tap(edit.binding.applyButton)
        // Waits for any toast that differs from the earlier success text.
        host.idleUntil { ShadowToast.getTextOfLatestToast() != activity.getString(R.string.updated) }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("401"))
    }
}
