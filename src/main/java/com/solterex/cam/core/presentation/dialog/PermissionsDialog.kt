/*
 * Shows a dialog that asks for camera and microphone at once and reacts to the user's answers.
 * onCreateDialog inflates the two-row layout, wires the allow button and stores both the binding
 * and the built dialog in fields. The launcher's result callback then reads those fields, so the
 * dialog must be created before any result arrives. Each result updates the rows and is also sent
 * to the analytics tracker.
 */
package com.solterex.cam.core.presentation.dialog

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import analytics.AnalyticsTracker
import app.ui.actions.ViewClickListener
import app.ui.binding.ImageTextPairBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.R

/**
 * Asks for the camera and the microphone together. Each row hides once its permission is granted; when both are
 * granted the dialog closes, otherwise a toast says the chat can't work without them. Each answer is tracked
 * (Camera_Enabled / Camera_Disabled, Microphone_Allowed / Microphone_Disabled).
 */
class PermissionsDialog : HiltPermissionsDialog() {

    lateinit var metricsManager: AnalyticsTracker

    lateinit var binding: ImageTextPairBinding

    /** The dialog shown (built in onCreateDialog); closed once everything is granted. */
    lateinit var tempDialog: AppCompatDialog

    /** Requests CAMERA and RECORD_AUDIO at once (the allow button, ViewClickListener kind 0). */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }

    /**
     * Builds a new view on every call and overwrites binding and tempDialog, which
     * onPermissionsResult reads later.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ImageTextPairBinding.inflate(layoutInflater)
        binding.dialogPwCamera.title.setText(R.string.permissions_camera)
        binding.dialogPwCamera.subtitle.setText(R.string.permissions_camera_info)
        binding.dialogPwMicrophone.title.setText(R.string.permissions_microphone)
        binding.dialogPwMicrophone.subtitle.setText(R.string.permissions_microphone_info)
        binding.actionButton.setOnClickListener(ViewClickListener(this, 0))
        val dialog = MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.root).create()
        // Only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tempDialog = dialog
        return dialog
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // A key missing from the map counts as denied. This includes a cancelled request, which
        // returns an empty map, so both permissions log as disabled and the toast shows.
        val camera = result[Manifest.permission.CAMERA] == true
        val microphone = result[Manifest.permission.RECORD_AUDIO] == true
        // The two rows are handled on their own. With the camera granted and the microphone
        // denied, only the camera row hides, Camera_Enabled and Microphone_Disabled are logged,
        // and the last branch shows the toast.
        if (camera) {
            binding.dialogPwCamera.root.visibility = View.GONE
            metricsManager.logEvent("Camera_Enabled", null)
        } else {
            metricsManager.logEvent("Camera_Disabled", null)
        }
        if (microphone) {
            binding.dialogPwMicrophone.root.visibility = View.GONE
            metricsManager.logEvent("Microphone_Allowed", null)
        } else {
            metricsManager.logEvent("Microphone_Disabled", null)
        }
        // On any denial the dialog stays open, so the rows still showing mark what is left to
        // grant, and the button can ask again.
        if (camera && microphone) {
            tempDialog.dismiss()
        } else {
            Toast.makeText(requireContext(), R.string.cant_work_without_permission, Toast.LENGTH_SHORT).show()
        }
    }
}
