/*
 * Routes a click by kind to one of four screens given as target. Kind 3 opens the gifts sheet for
 * an alt call's partner, kind 0 follows the shown friend, kind 2 pops the registration screen, and
 * kind 1 passes the settings screen to AuthClicks.settingsCoins. The secondary constructor fixes
 * kind 0 for a FriendFullFragment; other kinds come through the primary constructor, whose target
 * must be the type its kind casts to. Unknown kinds throw IllegalStateException.
 */
package dialogs

import app.ui.listeners.ToGiftsBottomSheetDirections
import com.solterex.cam.features.call.presentation.alt.AltCallFragment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.auth.presentation.reg.RegFragment
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment
import com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel
import kotlinx.coroutines.launch
import re.FollowFriendCoroutine

/**
 * One click listener for several screens (an R8-merged "target + kind" class). [target] depends
 * on [kind]:
 * - [KIND_FRIEND_FOLLOW]: the friend screen's follow row follows the friend and reloads the
 *   friends (FollowFriendCoroutine), which turns the favourite icon on.
 * - [KIND_REGISTRATION_BACK]: the registration screen's back button goes back.
 * Kinds 1 (settings row three) and 3 (alt call's dialog animation) have no action the code shows
 * (not wired).
 */
class DialogClickListenerD(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    /** The friend screen's follow row. */
    constructor(fragment: FriendFullFragment) : this(fragment, KIND_FRIEND_FOLLOW)

    override fun onClick(view: View) {
        when (kind) {
            // The alt call's gift button (dialogAnimation) opens the gifts sheet for the call's
            // partner, as the video call's gift button does; a missing name is passed as empty.
            KIND_ALT_CALL_GIFTS -> {
                val fragment = target as AltCallFragment
                val partner = fragment.callArgs.user
                // NavHostFragment.findNavController walks up from the fragment to its navigation
                // host, the same lookup the Kotlin extension uses.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                    ToGiftsBottomSheetDirections(partner.userId, partner.name ?: "")
                )
            }

            KIND_FRIEND_FOLLOW -> {
                val fragment = target as FriendFullFragment
                // The fragment's own view model: same store and factory as its viewModels().
                val viewModel = ViewModelProvider(fragment)[FriendFullViewModel::class.java]
                // The friend id is read from the screen's navigation arguments at click time.
                val friendId = fragment.navArgs.person.id
                // The follow runs in the view model's scope, so it outlives this click and the
                // fragment's view, and it is cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    FollowFriendCoroutine(viewModel, friendId).invoke(this)
                }
            }
            // popBackStack's result is ignored: with nothing to pop, the click has no effect.
            KIND_REGISTRATION_BACK -> (target as RegFragment).findNavController().popBackStack()
            KIND_SETTINGS_COINS -> app.ui.actions.AuthClicks.settingsCoins(
                target as com.solterex.cam.core.presentation.settings.SettingsFragment
            )
            else -> throw IllegalStateException("DialogClickListenerD kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_ALT_CALL_GIFTS = 3

        const val KIND_FRIEND_FOLLOW = 0
        const val KIND_REGISTRATION_BACK = 2
        /** Settings row three: the coins purchase dialog. */
        const val KIND_SETTINGS_COINS = 1
    }
}
