package dialogs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment
import com.solterex.cam.features.stories.presentation.friend.FriendFullViewModel
import kotlinx.coroutines.launch
import re.FollowFriendCoroutine

/**
 * One click listener for several screens (an R8-merged "target + kind" class). [target] depends
 * on [kind]:
 * - [KIND_FRIEND_FOLLOW]: the friend screen's follow row follows the friend and reloads the
 *   friends (FollowFriendCoroutine), which turns the favourite icon on.
 * Kinds whose screens are not in the build yet (1 settings row three, 2 registration back,
 * 3 alt call) are added with those screens.
 */
class DialogClickListenerD(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    /** The friend screen's follow row. */
    constructor(fragment: FriendFullFragment) : this(fragment, KIND_FRIEND_FOLLOW)

    override fun onClick(view: View) {
        when (kind) {
            KIND_FRIEND_FOLLOW -> {
                val fragment = target as FriendFullFragment
                // The fragment's own view model: same store and factory as its viewModels().
                val viewModel = ViewModelProvider(fragment)[FriendFullViewModel::class.java]
                val friendId = fragment.navArgs.person.id
                viewModel.viewModelScope.launch {
                    FollowFriendCoroutine(viewModel, friendId).invoke(this)
                }
            }
            KIND_SETTINGS_COINS -> app.ui.actions.AuthClicks.settingsCoins(
                target as com.solterex.cam.core.presentation.settings.SettingsFragment
            )
            KIND_REG_BACK -> app.ui.actions.AuthClicks.regBack(
                target as com.solterex.cam.features.auth.presentation.reg.RegFragment
            )
            else -> throw IllegalStateException("DialogClickListenerD kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_FRIEND_FOLLOW = 0
        /** Settings row three: the coins purchase dialog. */
        const val KIND_SETTINGS_COINS = 1
        /** Registration back button. */
        const val KIND_REG_BACK = 2
    }
}
