package com.solterex.cam.features.search.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.graphics.drawable.toDrawable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import blockuser.ActionBlockDialogToBlockContentDialog
import blockuser.BlockDialogArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.RadioDialogBinding

class BlockDialog : AppCompatDialogFragment(){

    lateinit var binding: RadioDialogBinding

    val args: BlockDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext(), 0)

        binding = RadioDialogBinding.inflate(layoutInflater)

        val dialog = builder.setView(binding.root).create()

        // A transparent ColorDrawable replaces the default window background.
        dialog.window?.setBackgroundDrawable(0.toDrawable())

        // Cancel only closes the dialog; the listener is never called.
        binding.secondButton.setOnClickListener {
            dialog.dismiss()
        }

        // Confirm goes on to the block-content dialog, which blocks and reports, with the same listener; then closes.
        binding.firstButton.setOnClickListener {
            findNavController().navigate(ActionBlockDialogToBlockContentDialog(args.userId, args.isAlt, true, args.listener))
            dismiss()
        }

        return dialog
    }

    companion object {
        // Marker constant the Java listeners read when they run for this dialog (value unused).
        @JvmField
        val DEFAULT = 0
    }
}
