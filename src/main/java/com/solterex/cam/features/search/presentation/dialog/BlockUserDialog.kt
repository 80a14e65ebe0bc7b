/*
 * Asks the user to confirm a block or an unblock, picking the message text from the isUserBlock
 * navigation argument. Hilt injects the fields before the dialog is built. The view binding is
 * created anew in each onCreateDialog call, so it must not be read before then.
 */
package com.solterex.cam.features.search.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.graphics.drawable.toDrawable
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import blockuser.BlockUserDialogArgs
import blockuser.HiltBlockUserDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.R
import dagger.hilt.android.AndroidEntryPoint
import app.dao.BlockedPersonDao
import app.ui.handlers.ClickDispatcher
import app.ui.binding.ConfirmDialogBinding
import javax.inject.Inject
import search.remote.SearchApi

/**
 * Confirmation dialog for blocking or unblocking a user
 */
@AndroidEntryPoint
class BlockUserDialog : HiltBlockUserDialog() {

    @Inject
    lateinit var blockedPersonsDao: BlockedPersonDao

    @Inject
    lateinit var api: SearchApi

    @Inject
    lateinit var metricsManager: AnalyticsTracker

    lateinit var binding: ConfirmDialogBinding

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    val args by navArgs<BlockUserDialogArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext(), 0)

        binding = ConfirmDialogBinding.inflate(layoutInflater)

        // The builder gets no title or buttons, so every control comes from the inflated layout.
        val dialog = builder.setView(binding.root).create()

        // A colour drawable of zero is transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        binding.let { b ->
            b.messageText.setText(if (args.isUserBlock) getString(R.string.confirm_block) else getString(R.string.confirm_unblock))

            // Reports and blocks through the block routine (ClickDispatcher kind 12), which closes the dialog.
            b.positiveButton.setOnClickListener(ClickDispatcher(this, 12))
            // Cancel closes the dialog without blocking anyone.
            b.negativeButton.setOnClickListener { dialog.dismiss() }

        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
