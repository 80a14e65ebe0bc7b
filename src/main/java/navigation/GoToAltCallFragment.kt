/*
 * Builds the NavDirections for the global alt call action, putting the given profile under the key
 * user; the Bundle is made anew on each read of arguments.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile

/**
 * Global action to the alt (video) call screen (AltCallFragmentArgs): the alt's profile.
 */
data class GoToAltCallFragment(val user: Profile) : NavDirections {
    override val actionId: Int = R.id.action_global_alt_call_fragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("user", user) }
}
