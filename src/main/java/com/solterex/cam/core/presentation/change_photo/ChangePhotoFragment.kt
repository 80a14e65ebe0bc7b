/*
 * onViewCreated wires the two buttons and then either starts the camera or requests the camera
 * permission. onCameraGranted waits for the camera provider and runs TaskRunnable, which fills
 * imageCapture. takePhoto writes a file, and returnPhoto hands the uri to the screen below and
 * pops. binding and imageCapture are the state shared with TaskRunnable, and binding is non-null
 * only between onCreateView and onDestroyView.
 */
package com.solterex.cam.core.presentation.change_photo

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.callbacks.TaskRunnable
import app.navigation.AppNavigation
import app.ui.binding.CameraScreenBinding
import com.solterex.cam.R
import java.io.File

/**
 * The change-photo camera screen (registration and profile edit): a front-camera preview, a capture button and a
 * gallery button. The picture taken (saved in filesDir as <millis>.jpg) or picked is handed back to the screen
 * below as the back-stack result "photoUri", and this screen closes.
 */
class ChangePhotoFragment : Fragment() {

    /** Set while the view exists (the camera start in TaskRunnable case 13 reads its preview). */
    @JvmField
    var binding: CameraScreenBinding? = null

    /** The capture use case bound with the preview (set by TaskRunnable case 13). */
    @JvmField
    var imageCapture: ImageCapture? = null

    companion object {
        const val DEFAULT_VALUE = 0
        /** The back-stack result key the registration and profile edit screens observe. */
        const val PHOTO_URI = "photoUri"
    }

    /**
     * Result launchers must be registered before the fragment is created, which is why this is a
     * property initializer.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onCameraGranted()
        } else {
            // On denial the screen stays open and the gallery button still works.
            Toast.makeText(requireContext(), R.string.cant_work_without_permission, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * GetContent gives null when the user backs out of the picker, and then this screen just
     * stays.
     */
    private val galleryPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { returnPhoto(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without the container; the fragment manager attaches the returned
        // root.
        val screen = CameraScreenBinding.inflate(inflater)
        binding = screen
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView just before; this return only satisfies the nullable
        // type.
        val screen = binding ?: return
        screen.captureButton.setOnClickListener { takePhoto() }
        screen.galleryButton.setOnClickListener { galleryPicker.launch("image/*") }
        // If the permission is already granted, the camera starts without asking.
        if (AppNavigation.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            onCameraGranted()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /** Starts the camera once the provider is ready: preview + capture bound to this screen (TaskRunnable 13). */
    fun onCameraGranted() {
        // getInstance returns a future; the listener below runs once the provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // TaskRunnable runs on the main executor, where it binds the preview and sets
        // imageCapture.
        cameraProviderFuture.addListener(
            TaskRunnable(cameraProviderFuture, this, 13),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun takePhoto() {
        // A tap before TaskRunnable has set imageCapture does nothing.
        val capture = imageCapture ?: return
        // The name is the current time in milliseconds, so a tap at 12345 writes 12345.jpg in
        // filesDir.
        val file = File(requireContext().filesDir, System.currentTimeMillis().toString() + ".jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null for file output, and then the uri is built from the
                    // file itself.
                    returnPhoto(outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure the screen stays open, so the user can try again.
                    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun returnPhoto(uri: Uri) {
        val navController = findNavController()
        // The result is stored on the entry below before the pop, so it is there when that screen
        // resumes. With no previous entry nothing is stored, but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(PHOTO_URI, uri)
        navController.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, binding is null.
        binding = null
    }
}
