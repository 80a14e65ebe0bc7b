/*
 * Dispatches a click by kind to the screen passed as target. Kind 11 closes the search on a
 * SearchFragment, and kind 8 hands the same click and target to ViewClickListener kind 5. The
 * target must be the type its kind casts to, or the click throws ClassCastException; any other
 * kind throws IllegalStateException.
 */
package dialogs

import android.view.View
import com.solterex.cam.features.search.presentation.search.SearchFragment
import app.ui.actions.ViewClickListener

/**
 * One click listener for several screens (an R8-merged "target + kind" class). Its callers are
 * the profile edit reset button ([KIND_PROFILE_RESET]) and the search screen's close button
 * ([KIND_SEARCH_CLOSE]).
 */
class DialogClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The search screen's close button ends the search (back to Idle).
            KIND_SEARCH_CLOSE -> (target as SearchFragment).viewModel.closeSearch()
            // The reset confirmation (delete the account's data, then log out) is the body of
            // ViewClickListener kind 5, for the same ProfileEditFragment.
            KIND_PROFILE_RESET -> ViewClickListener(target, 5).onClick(view)
            else -> throw IllegalStateException("DialogClickListener kind $kind is not wired for $target")
        }
    }

    companion object {
        const val KIND_SEARCH_CLOSE = 11
        const val KIND_PROFILE_RESET = 8
    }
}
