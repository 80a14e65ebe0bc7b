/*
 * Routes a view click by kind to the incoming call's accept button, a chat picture row or the
 * search screen's back button. The target is cast to the type its kind expects, so a mismatched
 * pair throws ClassCastException, and an unknown kind throws IllegalStateException.
 */
package androidx.navigation

import androidx.navigation.fragment.findNavController
import app.call.ActionIncFragmentToAltCallFragment
import app.call.ActionIncFragmentToCallFragment
import com.solterex.cam.features.call.presentation.inc.IncFragment
import android.view.View
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.search.presentation.search.SearchFragment

/**
 * The app's multi-purpose click listener (an R8-merged "target + kind" class kept under this
 * name). [target] depends on [kind]:
 * - [KIND_ACCEPT_CALL]: the incoming call screen's accept button;
 * - [KIND_CHAT_IMAGE]: a picture row of the person chat; the row hands over only the picture, so
 *   the tap has nothing to open;
 * - [KIND_SEARCH_BACK]: the search screen's back button.
 */
class b_2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The incoming call's accept button: the mirror of its decline (ClickDispatcher 5):
            // vibration stops, the positive answer goes to the caller, and the call opens - the alt
            // call for a caller with a video (an alt), the video call otherwise (with the caller's
            // own OpenTok credentials, myOpenTok being null).
            KIND_ACCEPT_CALL -> {
                val fragment = target as IncFragment
                fragment.vibrator.cancel()
                val caller = fragment.args.user
                // The answer goes out before navigation, so it has already been sent even if
                // navigate throws.
                fragment.mainViewModel.sendActionAnswer(caller.userId, true)
                // findNavController throws if the fragment is not inside a navigation host.
                fragment.findNavController().navigate(
                    if (caller.video != null) {
                        ActionIncFragmentToAltCallFragment(caller)
                    } else {
                        ActionIncFragmentToCallFragment(caller)
                    }
                )
            }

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
        /**
         * Any value not listed here makes onClick throw.
         */
        const val KIND_ACCEPT_CALL = 4
        const val KIND_CHAT_IMAGE = 6
        const val KIND_SEARCH_BACK = 11
    }
}
