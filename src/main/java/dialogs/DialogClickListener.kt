package dialogs

import android.view.View
import com.solterex.cam.features.search.presentation.search.SearchFragment

/**
 * One click listener for several screens (an R8-merged "target + kind" class). Its callers are
 * the profile edit reset button (kind 8) and the search screen's close button (kind 11); their
 * branches are added with those screens, which are not in the build yet.
 */
class DialogClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The search screen's close button ends the search (back to Idle).
            KIND_SEARCH_CLOSE -> (target as SearchFragment).viewModel.closeSearch()
            else -> throw IllegalStateException("DialogClickListener kind $kind is not wired for $target")
        }
    }

    companion object {
        const val KIND_SEARCH_CLOSE = 11
    }
}
