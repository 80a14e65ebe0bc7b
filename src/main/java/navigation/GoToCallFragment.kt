/*
 * Builds the NavDirections for the global call action. The other profile goes under user and the
 * session under myOpenTok, so the bundle keys differ from the property names.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Opentok
import com.solterex.cam.core.data.models.Profile

/**
 * Global action to the video call screen (CallFragmentArgs): the called user and the caller's own OpenTok session,
 * which may be null (the call screen then uses the user's).
 */
data class GoToCallFragment(
    val otherProfile: Profile,
    val opentok: Opentok?
) : NavDirections {
    override val actionId: Int = R.id.action_global_call_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("user", otherProfile)
            // A null opentok is still put, so the key is present with a null value.
            putParcelable("myOpenTok", opentok)
        }
}
