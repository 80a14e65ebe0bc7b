/*
 * Lists the user's received gifts in a three-column grid inside a dialog. onCreateDialog sets up
 * the layout and adapter, and from onResume the fragment observes the view model's gifts LiveData.
 * showGifts passes each result to the adapter and toggles the progress bar and the empty text. On
 * failure it shows the error message in a separate alert and dismisses this dialog.
 */
package com.solterex.cam.features.gifts.presentation.user_gifts

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.features.gifts.data.remote.response.ReceivedGiftsResponse

import app.ui.binding.LoadingListBinding

import gifts.BaseGiftDialog
import app.gifts.ui.GiftListAdapter

import common.Value

class MyGiftsDialog : BaseGiftDialog() {
    private lateinit var binding: LoadingListBinding
    private lateinit var dialog: AlertDialog

    private val viewModel: MyGiftsViewModel by viewModels()
    private val adapter = GiftListAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LoadingListBinding.inflate(layoutInflater)

        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter

        dialog = MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        viewModel.gifts.observe(this, ::showGifts)
    }

    private fun showGifts(value: Value<ReceivedGiftsResponse>) {
        // Values that are neither Success nor Failure change nothing, so the progress bar stays
        // visible.
        when (value) {
            is Value.Success -> {
                // The !! assumes a Success always carries a response; a null value throws here.
                val gifts = value.value!!.results
                adapter.submitList(gifts)
                // Any result hides the progress bar; only an empty one shows the empty text.
                binding.progressBar.isGone = true
                if (gifts.isEmpty()) {
                    binding.emptyText.isVisible = true
                }
            }

            is Value.Failure -> {
                // The message alert is built from this fragment's context before the gift dialog
                // is dismissed.
                MaterialAlertDialogBuilder(requireContext()).setMessage(value.error.message).show()
                dialog.dismiss()
            }
        }
    }

}
