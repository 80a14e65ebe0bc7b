/*
 * Routes a click by the kind fixed at construction: it casts target to the screen that kind
 * expects and calls that screen's action. The friend-block branch prepares the controller and then
 * opens the global block dialog. The other branches each delegate in one call.
 */
package app.ui.actions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.solterex.cam.R
import com.solterex.cam.features.auth.presentation.reg.RegFragment
import com.solterex.cam.features.search.presentation.search.SearchFragment
import com.solterex.cam.features.stories.presentation.friend.FriendBlockListener
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog
import com.solterex.cam.features.stories.presentation.person.sendSelectedGift
import navigation.GlobalActions
import routing.prepareNavigation

/**
 * One click listener for several screens (an R8-merged "target + kind" class). [target] depends
 * on [kind]:
 * - [KIND_FRIEND_BLOCK]: the friend screen's block row opens the block dialog for the friend;
 *   after a block the friend screen closes (FriendBlockListener).
 * - [KIND_REG_PHOTO]: the registration photo button opens the photo-source dialog.
 * - [KIND_GIFTS_STORIES_SEND]: the gifts-stories dialog's send button sends the selected gift.
 */
class BlockedDialogClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    /** The friend screen's block row. */
    constructor(fragment: FriendFullFragment) : this(fragment, KIND_FRIEND_BLOCK)

    override fun onClick(view: View) {
        // Kind is checked on each click, not at construction: an unknown value passes the
        // constructor and throws IllegalStateException only when the view is clicked.
        when (kind) {
            KIND_FRIEND_BLOCK -> {
                // A target that does not match its kind fails here with ClassCastException.
                val fragment = target as FriendFullFragment
                val controller = fragment.findNavController()
                // Runs on the same controller before navigate, so whatever it sets up is in place
                // when the global action is resolved.
                controller.prepareNavigation(
                    intArrayOf(R.id.stories_nav_graph, R.id.person_nav_graph),
                    R.id.main_nav_graph
                )
                // The dialog gets the friend's id from the screen's navArgs, false, and a
                // FriendBlockListener bound to this fragment.
                controller.navigate(
                    GlobalActions.ActionGlobalBlockDialog(
                        fragment.navArgs.person.id,
                        false,
                        FriendBlockListener(fragment)
                    )
                )
            }
            // Kind 7 comes from the search screen's card and is the one kind missing from the list
            // in the class comment.
            KIND_SEARCH_CARD -> {
                // The card over the camera preview (clickable in Idle) starts the search.
                (target as SearchFragment).startSearch()
            }
            KIND_REG_PHOTO -> (target as RegFragment).showPickerDialog()
            KIND_GIFTS_STORIES_SEND -> (target as GiftsStoriesDialog).sendSelectedGift()
            else -> throw IllegalStateException("BlockedDialogClickListener kind $kind is not wired")
        }
    }

    companion object {
        /**
         * The values only need to be distinct from one another, since the when in onClick takes
         * the first equal branch.
         */
        const val KIND_FRIEND_BLOCK = 8
        const val KIND_SEARCH_CARD = 7
        /** The registration photo button: the photo-source dialog (camera, gallery, cancel). */
        const val KIND_REG_PHOTO = 1
        const val KIND_GIFTS_STORIES_SEND = 9
    }
}
