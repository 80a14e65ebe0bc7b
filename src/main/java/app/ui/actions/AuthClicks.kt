/*
 * Holds the actions those listeners call for photo picking and for the coins dialog. Each is a
 * @JvmStatic function so Java can call it directly. Both photo actions dismiss the dialog they
 * were opened from after starting their next step.
 */
package app.ui.actions

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.core.presentation.settings.SettingsFragment
import com.solterex.cam.features.auth.presentation.reg.RegFragment
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment

/**
 * The onboarding, profile and settings branches of the shared "target + kind" click listeners
 * (app.ui.listeners.PersonActionListener, dialogs.DialogClickListenerD, dialogs.DialogClickListener,
 * profile.ProfileDialogListener), kept beside the screens they serve.
 */
object AuthClicks {

    /** Photo-source dialog, camera: opens the change-photo screen (its result comes back as "photoUri"). */
    @JvmStatic
    fun openCamera(target: Any, dialog: Any?) {
        // A target other than the two fragments navigates nowhere, yet the dialog below is still
        // dismissed. A null dialog makes that cast fail after navigation has already happened.
        when (target) {
            is RegFragment -> target.findNavController().navigate(R.id.action_regFragment_to_changePhotoFragment)
            is ProfileEditFragment ->
                target.findNavController().navigate(R.id.action_profileEditFragment_to_changePhotoFragment)
        }
        (dialog as DialogInterface).dismiss()
    }

    /** Profile edit photo-source dialog, gallery: picks an image (the fragment's GetContent launcher). */
    @JvmStatic
    fun openGallery(fragment: ProfileEditFragment, dialog: Any?) {
        // The argument is the MIME filter, so only images are offered; the picked URI goes to the
        // launcher's callback.
        fragment.photoPickerLauncher.launch("image/*")
        (dialog as DialogInterface).dismiss()
    }


    /** Settings coins row: the coins purchase dialog (which hands back "update" to refresh the balance). */
    @JvmStatic
    fun settingsCoins(fragment: SettingsFragment) {
        // The action must start from the current destination; otherwise the navigation component
        // throws IllegalArgumentException.
        fragment.findNavController().navigate(R.id.action_settingsFragment_to_coinsPurchaseDialog)
    }

}
