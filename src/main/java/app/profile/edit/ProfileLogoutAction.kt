/*
 * Handles the result of a logout attempt from the profile edit screen. On success it clears three
 * shared preference files, relaunches the app's launcher activity in a new task and ends the
 * process. On failure it shows a short toast and dismisses the dialog.
 */
package app.profile.edit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment
import kotlin.system.exitProcess

class ProfileLogoutAction(
    private val fragment: ProfileEditFragment,
    private val dialog: DialogInterface
) : (Boolean) -> Unit{
    override fun invoke(isLoggedOut: Boolean) {
        if (isLoggedOut) {
            fragment.activity?.run {
                // commit writes synchronously, so the cleared data is on disk before the process
                // exits below.
                getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().clear().commit()
                getSharedPreferences("settings", Context.MODE_PRIVATE).edit().clear().commit()
                getSharedPreferences("chat_settings", Context.MODE_PRIVATE).edit().clear().commit()
            }
            // Relaunch the launcher activity in a fresh task, then end the process.
            val context = fragment.requireContext()
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            // Throws if the package has no launcher activity.
            val componentName = intent!!.component
            val restartIntent = Intent.makeRestartActivityTask(componentName)
            context.startActivity(restartIntent)
            exitProcess(0)
        } else {
            Toast.makeText(fragment.requireContext(), "Some went wrong(", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }
}
