/*
 * This no-argument action stores 0 under "special" with an asynchronous apply(). It then dismisses
 * the alert and, when present, the purchase dialog's own Dialog.
 */
package app.coins.dialog

import androidx.appcompat.app.AlertDialog
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog

class ResetSpecialOfferAction(private val dialog: CoinsPurchaseDialog, private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        dialog.preferences.edit().putInt("special", 0).apply()
        alertDialog.dismiss()
        dialog.dialog?.dismiss()
    }
}
