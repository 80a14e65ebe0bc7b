/*
 * Runs the sign-up form screen. It binds the layout's views by hand and fills them from the form
 * values in mainViewModel.uiState: name, birth date, photo and gender. It then attaches the click
 * and focus listeners, and reflects RegViewModel's uiState as a loading overlay plus error toasts.
 * A picked image goes through processSelectedImage, which undoes its EXIF rotation, saves it as a
 * private JPEG and stores the file name and an open stream back into the form. register writes the
 * gender and nickname and moves on to the login screen. Every method reads binding, so
 * onCreateView must have assigned it before any of them runs.
 */
package com.solterex.cam.features.auth.presentation.reg

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.main.MainViewModel
import app.navigation.AppNavigation
import app.ui.actions.BlockedDialogClickListener
import app.ui.actions.DismissClickListener
import app.ui.actions.ViewClickListener
import app.ui.binding.FormScreenBinding
import app.ui.binding.IncludedRowBinding
import app.ui.binding.TripleButtonBinding
import app.ui.listeners.PersonActionListener
import app.ui.handlers.ClickHandler
import dialogs.DialogClickListenerD
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solterex.cam.R
import com.solterex.cam.core.ApplicationImpl
import common.Gender
import common.UiState
import kotlinx.coroutines.launch
import ui.handlers.CheckableClickListener
import ui.handlers.GenderCheckClickListener
import ui.handlers.HiltFragment
import ui.handlers.HideKeyboardOnBlurListener
import ui.handlers.HideKeyboardOnDoneListener
import ui.handlers.MultiActionClickListener
import ui.handlers.PhotoUriObserver
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class RegFragment(): HiltFragment() {

    /**
     * Assigned once in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, so onViewCreated, processSelectedImage and register
     * all depend on that call having finished.
     */
    lateinit var binding: FormScreenBinding
    @Inject
    lateinit var mainViewModel: MainViewModel
    /**
     * Its uiState is collected in onCreateView and set directly by register.
     */
    val viewModel: RegViewModel by viewModels()
    @Inject
    lateinit var metricsManager: AnalyticsTracker
    companion object {
        /**
         * Passed as the theme resource to MaterialAlertDialogBuilder; 0 leaves the dialog theme to
         * the context.
         */
        private const val MODE_DEFAULT = 0
        const val INITIAL_MODE = 0
    }

    override
    /**
     * Runs on every creation of the fragment; the cast requires an attached activity whose
     * application is an ApplicationImpl.
     */
    fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as ApplicationImpl).isInForeground = true
    }
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        // Inflated without a parent, so the root takes no layout parameters from container.
        val view = inflater.inflate(R.layout.fragment_reg, null, false)
        // Always holds the ID being looked up, so the exception below can name the first view that
        // was not found.
        var missingId = R.id.btn_reg_submit
        // Binds the required views; yields null at the first one that is missing
        val inflated = run bind@{
            val submitButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind null
            // The layout's root must be a ConstraintLayout, or this cast fails.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.image_reg_background
            // Lookups whose result is dropped still count as presence checks: any missing view
            // aborts the whole binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_avatar_card
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_avatar_image
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_back_button
            val backButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@bind null
            missingId = R.id.reg_birth_divider
            val dividerTop = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.reg_birth_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_birth_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_barrier
            ViewBindings.findChildViewById<Barrier>(view, missingId) ?: return@bind null
            missingId = R.id.reg_gender_divider
            val dividerMiddle = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.reg_gender_female
            val regGenderFemale = ViewBindings.findChildViewById<CheckedTextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_gender_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_gender_male
            val regGenderMale = ViewBindings.findChildViewById<CheckedTextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_layer
            val optionLayer = ViewBindings.findChildViewById<Layer>(view, missingId) ?: return@bind null
            missingId = R.id.reg_loading
            val loadingView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            // Wraps the included loading layout so its root can be shown or hidden later.
            val regLoading = IncludedRowBinding.bind(loadingView)
            missingId = R.id.reg_nickname_divider
            val dividerBottom = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.reg_nickname_label
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_nickname_text
            val inputField = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@bind null
            missingId = R.id.reg_photo_card
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_photo_icon
            val avatarImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.reg_title
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.scroll_reg
            ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@bind null
            missingId = R.id.text_input_edit_one
            ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
            missingId = R.id.text_input_edit_two
            ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@bind null
            missingId = R.id.text_input_layout_one
            ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind null
            missingId = R.id.text_input_layout_two
            ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@bind null
            missingId = R.id.tv_reg_hint
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // Only these fourteen views are kept, in the order the constructor expects.
            FormScreenBinding(
                rootLayout, submitButton, iconImage, backButton, dividerTop, titleText, dividerMiddle,
                regGenderFemale, regGenderMale, optionLayer, regLoading, dividerBottom, inputField, avatarImage
            )
        }
        if (inflated == null) {
            // getResourceName gives the full form, for example "com.solterex.cam:id/reg_title",
            // which is what appears in the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = inflated
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle: it starts each time the view reaches
            // STARTED, is cancelled below it, and ends when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.regLoading.root.visibility = if (state is UiState.Loading) View.VISIBLE else View.GONE
                    // Every state first sets the overlay, which is visible only for Loading; of
                    // the four states, only ErrorState does anything more, a short toast with its
                    // message.
                    when (state) {
                        UiState.Idle -> {}
                        is UiState.ErrorState -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                        UiState.Loading -> {}
                        is UiState.Success<*> -> {}
                    }
                }
            }
        }
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null fields leave the views as inflated, so only values already entered on an earlier
        // visit are restored.
        mainViewModel.uiState.name?.let { name ->
            binding.inputField.setText(name)
        }
        mainViewModel.uiState.birthDate?.let { date ->
            binding.titleText.setText(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        }
        // A fresh stream is stored in uiState for the sign-up upload (the earlier one is closed)
        // and a second one is consumed by createFromStream; once a photo exists the avatar
        // switches to photo_icon.
        mainViewModel.uiState.photoPath?.let { path ->
            mainViewModel.uiState.inputStream?.close()
            // photoPath is a bare file name in the app's files directory, as openFileInput rejects
            // names containing path separators.
            mainViewModel.uiState.inputStream = requireContext().openFileInput(path)
            val drawable = requireContext().openFileInput(path).use { Drawable.createFromStream(it, null) }
            binding.iconImage.setImageDrawable(drawable)
            binding.iconImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.photo_icon))
        }
        // Maps by ordinal, so it depends on Gender's declaration order: 0 checks male, 1 checks
        // female, and any other value leaves both boxes as they are.
        when (mainViewModel.uiState.gender.ordinal) {
            0 -> {
                binding.regGenderMale.isChecked = true
                binding.regGenderFemale.isChecked = false
            }
            1 -> {
                binding.regGenderMale.isChecked = false
                binding.regGenderFemale.isChecked = true
            }
        }
        // Logged every time the view is created, including a return to this screen from the back
        // stack.
        metricsManager.logEvent("SignUp_Open", null)
        // A Uri set under "photoUri" in this entry's saved state reaches PhotoUriObserver; the
        // observation ends with the view's lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Uri>("photoUri")?.observe(
            viewLifecycleOwner, PhotoUriObserver(this, 0)
        )
        binding.inputField.onFocusChangeListener = HideKeyboardOnBlurListener(this)
        binding.inputField.setOnEditorActionListener(HideKeyboardOnDoneListener(this))
        binding.backButton.setOnClickListener(DialogClickListenerD(this, 2))
        val checkBoxTwo = binding.regGenderMale
        val checkBoxOne = binding.regGenderFemale
        // Each gender listener gets the clicked box and the other box, so one click can update
        // both.
        checkBoxTwo.setOnClickListener(GenderCheckClickListener(checkBoxTwo, this, checkBoxOne))
        checkBoxOne.setOnClickListener(CheckableClickListener(checkBoxOne, this, checkBoxTwo))
        binding.optionLayer.setOnClickListener(ViewClickListener(this, 2))
        // Shows the same pattern the restored date is formatted with.
        binding.titleText.hint = "dd/MM/yyyy"
        binding.titleText.setOnClickListener(ClickHandler(this, 3))
        binding.submitButton.setOnClickListener(BlockedDialogClickListener(this, 1))
    }

    /**
     * The window background is made transparent, so only the inflated layout's own background is
     * drawn; each of the three buttons gets a listener that holds the dialog, and setView must
     * come before show.
     */
    fun showPickerDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), MODE_DEFAULT)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = TripleButtonBinding.inflate(layoutInflater)
        dialogBinding.buttonTwo.setOnClickListener(DismissClickListener(dialog, 1))
        dialogBinding.buttonThree.setOnClickListener(MultiActionClickListener(this, dialog, 0))
        dialogBinding.buttonOne.setOnClickListener(PersonActionListener(this, dialog, 2))
        dialog.setView(dialogBinding.root)
        dialog.show()
    }

    fun processSelectedImage(imageUri: Uri) {
        val imageView = binding.iconImage
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Grants read access on the chosen Uri to this app's own package before its streams are
        // opened.
        requireContext().grantUriPermission(requireActivity().packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // This stream is handed to ExifInterface below and closed once the orientation is read.
        val exifStream = requireContext().contentResolver.openInputStream(imageUri)

        // Rotation that undoes the EXIF orientation; null when it cannot be read
        val exifMatrix = try {
            // If openInputStream returned null, exif and orientation are null and the else branch
            // yields an identity matrix; only a thrown error gives a null matrix, and createBitmap
            // then copies the pixels unrotated.
            val exif = exifStream?.use { ExifInterface(it) }
            val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            Matrix().apply {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                    // For ORIENTATION_ROTATE_90, a 4000×3000 bitmap comes out 3000×4000.
                    ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                    else -> postRotate(0f)
                }
            }
        } catch (e: Throwable) {
            null
        }

        // A file that cannot be decoded is not taken; the earlier photo, if any, stays.
        val originalBitmap = requireContext().contentResolver.openInputStream(imageUri).use {
            // A second stream is opened because the first was consumed and closed by
            // ExifInterface.
            BitmapFactory.decodeStream(it)
        } ?: return
        val rotatedBitmap = Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, exifMatrix, true
        )
        // The JPEG quality comes from AppNavigation.qualityForSize, based on the rotated bitmap's
        // size in memory; at 4 bytes per pixel a 3000×4000 image gives 48,000,000.
        val compressionQuality = AppNavigation.qualityForSize(rotatedBitmap.byteCount)
        // The name is the current time in milliseconds plus ".jpg", so each save gets a new file
        // in the files directory.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // MODE_PRIVATE replaces any file with the same name and keeps it readable only by this
        // app.
        val outputStream = imageView.context.openFileOutput(fileName, Context.MODE_PRIVATE)
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream)
        outputStream.close()
        // The full path is needed only by createFromPath; the form stores the bare name so
        // openFileInput can reopen it.
        val fullPath = requireContext().filesDir.toString() + "/" + fileName
        mainViewModel.uiState.photoPath = fileName
        // The previous stream is closed before it is replaced, as in onViewCreated, so only one
        // stream per photo stays open in the form.
        mainViewModel.uiState.inputStream?.close()
        mainViewModel.uiState.inputStream = imageView.context.openFileInput(fileName)
        imageView.setImageDrawable(Drawable.createFromPath(fullPath))
    }

    val photoPicker: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(),
        androidx.activity.result.a_2(this, 11)
    )

    /** The gallery launcher under the name Java callers use. */
    @JvmField
    val imagePicker: ActivityResultLauncher<String> = photoPicker

    /**
     * Writes the gender and nickname into the shared form (the view model checks the nickname and the
     * photo); a complete form goes on to the login screen in registration mode for the email and password,
     * a missing field is shown as an error.
     */
    fun register() {
        // With neither box checked, MALE is used.
        val gender = if (binding.regGenderFemale.isChecked) Gender.FEMALE else Gender.MALE
        try {
            viewModel.updateRegistration(gender, binding.inputField.text?.toString())
        } catch (e: Exception) {
            viewModel.uiState.value = UiState.ErrorState.IOError(e.message)
            return
        }
        // Reset to Idle before navigating, so the overlay is hidden and no error toast remains
        // pending.
        viewModel.uiState.value = UiState.Idle
        findNavController().navigate(RegFragmentDirections.actionRegFragmentToLoginFragment())
    }
}
