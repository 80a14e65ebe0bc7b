/*
 * Shows one gift in a dialog built from navigation arguments: the incoming flag picks the received
 * or sent texts, and the message supplies the sender name and the gift picture. onCreateDialog
 * inflates the layout, fills in the texts and image, and stores the built AlertDialog so that the
 * action button can dismiss it through close.
 */
package com.solterex.cam.features.gifts.presentation.user_gifts

import com.solterex.cam.core.data.ServerSettings
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.navArgs

import coil.load

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.R

import app.ui.binding.ItemDetailBinding

import gifts.GiftReceiveArgs

class GiftReceiveDialog : AppCompatDialogFragment() {
    private lateinit var binding: ItemDetailBinding
    private lateinit var dialog: AlertDialog
    /**
     * Read lazily from the fragment's arguments, so it is first used inside onCreateDialog, when
     * those arguments exist.
     */
    val args: GiftReceiveArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ItemDetailBinding.inflate(layoutInflater)
        // close uses the dialog field, which is assigned further down before the dialog can be
        // shown, so a click never finds it uninitialised.
        binding.actionButton.setOnClickListener { close() }

        val sender = args.message.sender
        val isIncoming = args.isIncoming
        if (isIncoming) {
            binding.titleText.text = getString(R.string.gift_received_title, sender.name)
            binding.subtitleText.text = getString(R.string.gift_received_subtitle)
        } else {
            binding.titleText.text = getString(R.string.gift_sent_title, sender.name)
            binding.subtitleText.text = getString(R.string.gift_sent_subtitle)
            // Only the sent case relabels the action button; the received case keeps the layout's
            // own label.
            binding.actionButton.text = getString(R.string.gift_sent_button)
        }

        val gift = args.message.gift
        var imageUrl = gift.picture
        // Pictures of gifts that are not incoming are resolved against the server address
        if (isIncoming.not()) {
            imageUrl = ServerSettings.mediaHost + imageUrl
        }
        binding.iconImage.load(imageUrl)

        dialog = MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.root).create()
        // A transparent window background lets the inflated layout draw the visible dialog shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun close() {
        dialog.dismiss()
    }

}
