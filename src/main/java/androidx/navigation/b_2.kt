package androidx.navigation

import android.view.View
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.search.presentation.search.SearchFragment

/**
 * The app's multi-purpose click listener (an R8-merged "target + kind" class kept under this
 * name). [target] depends on [kind]:
 * - [KIND_CHAT_IMAGE]: a picture row of the person chat; the row hands over only the picture, so
 *   the tap has nothing to open.
 * Kinds whose screens are not in the build yet (4 incoming call accept, 11 search back) are added
 * with those screens.
 */
class b_2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            KIND_CHAT_IMAGE -> {
                target as ImageIn
            }
            KIND_SEARCH_BACK -> {
                // The search screen's back button acts as the system back (its callback closes a running search).
                (target as SearchFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> throw IllegalStateException("b_2 kind $kind is not wired")
        }
    }

    companion object {
        const val KIND_CHAT_IMAGE = 6
        const val KIND_SEARCH_BACK = 11
    }
}
