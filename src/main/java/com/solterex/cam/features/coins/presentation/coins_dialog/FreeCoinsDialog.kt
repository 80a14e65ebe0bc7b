package com.solterex.cam.features.coins.presentation.coins_dialog

import analytics.AnalyticsTracker
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.SingleActionBinding
import app.ui.handlers.ClickDispatcher
import dialogs.BaseDialogFragment

class FreeCoinsDialog : BaseDialogFragment() {
    
    private val viewModel: CoinsViewModel by viewModels()

    /** The same view model, under the form the accept handler's Java form reads. */
    @JvmField
    val viewModelLazy: Lazy<CoinsViewModel> = lazy { viewModel }

    companion object {
        const val defaultCode: Int = 0
    }

    lateinit var tempDialog: AlertDialog
    
    lateinit var metricsManager: AnalyticsTracker

    lateinit var binding: SingleActionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is set first because the builder below reads binding.root; actionButton only
        // dismisses.
        SingleActionBinding.inflate(layoutInflater).also { binding = it }.also {
            it.actionButton.setOnClickListener {
                this.dismiss()
            }
        }

        // Accepting takes the 15 coins (replenish, then FreeCoinsGiftAction marks them received
        // and dismisses); the dismiss-only listener above is replaced.
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 8))

        // Theme 0 makes the builder use the context's default alert dialog theme.
        tempDialog = MaterialAlertDialogBuilder(requireContext(), 0)
            .setView(binding.root)
            .create().also {
                // A transparent window lets the layout's own background show instead of the dialog
                // frame.
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        // metricsManager must be assigned before the dialog is created, or this lateinit read
        // throws.
        metricsManager.logEvent("show_popup_coins_dialog", null)

        return tempDialog
    }
}
