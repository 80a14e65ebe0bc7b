/*
 * Error callback for the free coins dialog that re-enables its action button and restores the
 * button's full opacity.
 */
package app.coins.dialog

import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog

class EnableButtonOnError(private val dialog: FreeCoinsDialog) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        dialog.binding.actionButton.let {
            it.setEnabled(true)
            it.setAlpha(1f)
        }
    }
}
