/*
 * Gift action for the free coins dialog: saves the received flag in "chat_settings", logs a click
 * event, then dismisses the dialog.
 */
package app.coins.dialog

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog

class FreeCoinsGiftAction(private val dialog: FreeCoinsDialog) : () -> Unit {
    override fun invoke() {
        val prefs =
            dialog.requireContext().getSharedPreferences("chat_settings", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("free_coins_received", true).apply()
        dialog.metricsManager.logEvent("click_button_popup_coins_gift", null)
        // Hands true to the previous back stack entry under "answer"; this is skipped if there is
        // no previous entry.
        dialog.findNavController().previousBackStackEntry?.savedStateHandle?.set("answer", true)
        dialog.dismiss()
    }
}
