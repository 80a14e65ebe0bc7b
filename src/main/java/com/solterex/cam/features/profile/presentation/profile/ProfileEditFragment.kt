/*
 * Edits the signed-in user's profile: it shows the current avatar from the media host, the
 * nickname and a gender pair, and records edits on the view model's update request. A picked photo
 * is turned upright from its EXIF orientation, saved again as a JPEG in app-private storage, and
 * kept open as a stream in imageInputStream. Apply and avatar-area taps are not handled here: they
 * post UiEvent values to mainViewModel.ui, which ProfileEditEventObserver handles. View-model UI
 * states are collected while the view is started, and they drive the loading overlay and
 * interstitial-wrapped toasts.
 */
package com.solterex.cam.features.profile.presentation.profile

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.ImageRequest
import com.solterex.cam.core.ApplicationImpl
import com.solterex.cam.features.search.presentation.search.SearchViewModel
import app.ui.binding.FilterPanelBinding
import dialogs.DialogClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.main.MainViewModel
import media.codec.MediaUtils
import common.Gender
import common.UiState
import app.profile.edit.FragmentObserver
import app.profile.edit.ProfileEditFragmentBase
import com.solterex.cam.core.data.ServerSettings

class ProfileEditFragment : ProfileEditFragmentBase() {
    val profileViewModel by viewModels<ProfileEditViewModel>()
    lateinit var binding: FilterPanelBinding
    lateinit var mainViewModel: MainViewModel
    /**
     * Holds a stream over the most recently saved avatar file; each new pick closes the previous
     * stream before replacing it, and it stays null until a photo is picked.
     */
    var imageInputStream: InputStream? = null;
    private val searchViewModel by viewModels<SearchViewModel>()
    /** The search view model's lazy for Java callers (DialogClickDispatcher). */
    @JvmField
    val searchViewModelLazy = viewModels<SearchViewModel>()
    @Inject
    lateinit var metricsManager: AnalyticsTracker
    /**
     * GetContent gives a null URI when the picker is dismissed, so only an actual selection
     * reaches setAvatarFromUri.
     */
    val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { photoUri ->
        photoUri?.let { setAvatarFromUri(photoUri) }
    }

    /**
     * We set the avatar from the path of photo selected somewhere on the phone.
     * @param uri The data containing photo URI
     */
    fun setAvatarFromUri(uri: Uri) {
        binding.profileAvatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
            val inputStream: InputStream? = requireContext().getContentResolver().openInputStream(uri)
            // use closes this first stream once the EXIF data is read; if the URI cannot be
            // opened, ei and orientation are null and the image is taken unrotated.
            val ei = inputStream?.use { ExifInterface(it) }
            val orientation: Int? =
                ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION,1)

            var matrix = Matrix()
            // Only the three rotation tags add a rotation; the default 1 (normal) and any flip
            // tags leave the identity matrix.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                else -> null
            }

            // The first stream was already read by ExifInterface, so the URI is opened again to
            // decode the image from its first byte; a file that cannot be decoded is not taken.
            val bitMap = requireContext()?.getContentResolver()?.openInputStream(uri)
                .use { BitmapFactory.decodeStream(it) } ?: return
            // Applies the rotation with filtering; a 90 or 270 degree turn swaps the sides, so a
            // 4000x3000 photo becomes 3000x4000.
            val rotatedBitmap =
                Bitmap.createBitmap(bitMap, 0, 0, bitMap.width, bitMap.height, matrix, true)
            // The in-memory size, width times height times bytes per pixel, picks the JPEG
            // quality; for example, 3000x4000 at 4 bytes per pixel gives 48,000,000.
            val newx = rotatedBitmap.byteCount
            val quality = MediaUtils.jpegQuality(newx)

            // Naming by the current time in milliseconds gives each pick its own file rather than
            // overwriting the previous one.
            val file = System.currentTimeMillis().toString() + ".jpg"

            // openFileOutput writes into the app's files directory, which is why the display path
            // below is built from getFilesDir.
            val out: FileOutputStream = binding.profileAvatarImage.context.openFileOutput(
                file,
                Context.MODE_PRIVATE
            )
            rotatedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality, out
            )
            // The stream must be closed so the JPEG is fully written before the same file is
            // reopened for reading and display.
            out.close()
            val path: File = requireContext().getFilesDir()
            val pathString = path.toString() + "/" + file 
            val savedInputStream = binding.profileAvatarImage.context.openFileInput(file)
            // The earlier pick's stream is closed and replaced with one over the saved file, so
            // the upload reads the corrected image instead of the picked original.
            imageInputStream?.close()
            imageInputStream = savedInputStream;
            binding.profileAvatarImage.setImageDrawable(Drawable.createFromPath(pathString))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FilterPanelBinding.inflate(inflater).also { binding ->
        this.binding = binding
        // Marks the application as in the foreground each time this view is created.
        val applicationImpl = activity?.application as ApplicationImpl
        applicationImpl.isInForeground = true

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // no UI updates happen while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.uiState.collect { uiState : UiState? ->

                        binding.profileLoading.root.visibility = if(uiState is UiState.Idle) View.VISIBLE else View.GONE

                        when(uiState) {
                            is UiState.Loading -> {}
                            is UiState.ErrorState -> {
                                requireContext().let {
                                    // An error state is handed to the toast so it can describe the
                                    // failure; success shows a fixed message toast instead.
                                    mainViewModel?.showInterstitial(it, ProfileEditResultToast(this@ProfileEditFragment, uiState))
                                }
                            }
                            is UiState.Success<*> -> {

                                requireContext().let {
                                    mainViewModel?.showInterstitial(it, ProfileEditMessageToast(this@ProfileEditFragment))
                                }
                            }
                            else -> {}
                        }
                }
            }
        }}.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        metricsManager.logEvent("EditProfile_Open", null)
        // Picks up a "photoUri" result that another destination stores on this back-stack entry,
        // for as long as the view lifecycle is active.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("photoUri")
            ?.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        with(binding.closeButton) {
            setOnClickListener { findNavController().popBackStack() }
        }
        // If the user's gender is neither value, both boxes start unchecked.
        binding.profileGenderMale.setChecked(profileViewModel.main.user.gender == Gender.MALE)
        binding.profileGenderFemale.setChecked(profileViewModel.main.user.gender == Gender.FEMALE)
        with(binding.profileAvatarImage) {
            // The avatar path is appended to the host with no separator added.
            val avatarPic : String = ServerSettings.mediaHost + profileViewModel.main.user.avatar
            val coil = context.imageLoader
            // Coil loads asynchronously and sets the result straight into this ImageView.
            val request = ImageRequest.Builder(context)
                .data(avatarPic)
                .target(this)// View
                .build()
            coil.enqueue(request)
        }
        binding.applyButton.setOnClickListener {
            // Apply does not call the view model directly; the event goes through mainViewModel.ui
            // and reaches ProfileEditEventObserver, registered at the end of onViewCreated. If ui
            // is null, the tap does nothing.
            mainViewModel.ui?.value = UiEvent.Clicked(ViewAction.EDIT_PROFILE_UPDATE)
        }
        binding.optionGroupLayer.setOnClickListener {
            mainViewModel.ui?.value = UiEvent.Clicked(ViewAction.EDIT_PROFILE_CHANGE_AVATAR)
        }
        // The nickname is filled in before the TextWatcher is added, so this initial text does not
        // overwrite the request's name.
        binding.profileNicknameTextedit.setText(profileViewModel.main.user.username)
        val male =  binding.profileGenderMale
        val female = binding.profileGenderFemale
        // The two boxes are kept mutually exclusive by hand, and each tap also tells the view
        // model the new gender.
        binding.profileGenderMale.setOnClickListener {
            male.setChecked(true)
            female.setChecked(false)
            profileViewModel.onGenderChanged(Gender.MALE)
        }
        binding.profileGenderFemale.setOnClickListener {
            female.setChecked(true)
            male.setChecked(false)
            profileViewModel.onGenderChanged(Gender.FEMALE)
        }
        binding.profileNicknameTextedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {

                // The request's name follows every edit, including an empty field, which stores an
                // empty string.
                profileViewModel.profileUpdateRequest.name = s.toString()
            } })
        binding.resetButton.setOnClickListener(DialogClickListener(this, 8))
        mainViewModel.ui?.observe(viewLifecycleOwner, ProfileEditEventObserver(this))
    }

    companion object {
        const val ZERO = 0
    }
}
