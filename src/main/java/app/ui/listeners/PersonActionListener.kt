/*
 * Dispatches a click according to the kind code fixed at construction. Each branch casts target
 * and arg to the types its kind expects, then hands off to a fragment, adapter, view holder, auth
 * helper or coins action. The casts only run at click time, so a listener built with the wrong
 * pair fails only when tapped, with ClassCastException or, on a null arg, NullPointerException.
 */
package app.ui.listeners

import android.view.View
import app.chat.ChatViewHolder
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.stories.domain.models.Person
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment

/**
 * One click listener for several screens (an R8-merged "target + kind" class).
 * [target] and [arg] depend on [kind]:
 * - [KIND_FRIEND_MESSAGE]: the friend screen's message row (fragment, person).
 * - [KIND_CHAT_ROW]: a row of the chats list (holder, chat): hands the chat to the holder's onBind.
 * - [KIND_PERSON_CARD]: a persons grid card's action button (adapter, person): the adapter's block flow.
 * - [KIND_SPECIAL_OFFER_ARROW]: the special offer's arrow (purchase dialog, offer dialog): resets the
 *   offer and closes both, as its countdown's end does.
 */
class PersonActionListener(
    private val target: Any,
    private val arg: Any?,
    private val kind: Int
) : View.OnClickListener {

    /** The friend screen's message row: a chat with [person]. */
    constructor(person: Person, fragment: FriendFullFragment) : this(fragment, person, KIND_FRIEND_MESSAGE)

    override fun onClick(view: View) {
        // A kind that matches no constant, such as 1 or 8, reaches the else branch and throws
        // IllegalStateException naming it.
        when (kind) {
            // Navigation happens inside the checkChats callback, later than the click.
            // NavHostFragment.findNavController needs the fragment to still sit in a nav host at
            // that point.
            KIND_FRIEND_MESSAGE -> {
                // The chat with a friend (found or created) through the activity's chats list view model.
                val fragment = target as FriendFullFragment
                (fragment.requireActivity() as com.solterex.cam.core.presentation.ContainerActivity).chatViewModel
                    .checkChats((arg as Person).id) { chat ->
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            .navigate(navigation.ActionGlobalPersonChatFragment(chat))
                    }
            }
            // Only the person's id reaches the adapter, not the Person object.
            KIND_PERSON_CARD -> (target as app.persons.PersonsAdapter).onBlockRequest((arg as Person).id)
            // onBind is nullable, so a holder with no callback set ignores the click silently.
            KIND_CHAT_ROW -> {
                (target as ChatViewHolder).onBind?.invoke(arg as ChatIn)
            }
            // Both target and arg are passed on uncast, so their types are checked inside
            // openCamera.
            KIND_REG_CAMERA -> app.ui.actions.AuthClicks.openCamera(target, arg)
            // Only target is cast; arg goes on as it is.
            KIND_PROFILE_GALLERY -> app.ui.actions.AuthClicks.openGallery(
                target as com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment, arg
            )
            // A new action object is built on each click and run at once.
            KIND_SPECIAL_OFFER_ARROW -> app.coins.dialog.ResetSpecialOfferAction(
                target as com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog,
                arg as androidx.appcompat.app.AlertDialog
            ).invoke()
            else -> throw IllegalStateException("PersonActionListener kind $kind is not wired")
        }
    }

    /**
     * Each code from 2 to 7 is used once. The when matches on value only, so the order of its
     * branches matters only if two codes become equal.
     */
    companion object {
        const val KIND_FRIEND_MESSAGE = 6
        const val KIND_CHAT_ROW = 3
        const val KIND_PERSON_CARD = 7
        /** Registration photo-source dialog, camera (fragment, dialog). */
        const val KIND_REG_CAMERA = 2
        /** Profile edit photo-source dialog, gallery (fragment, dialog). */
        const val KIND_PROFILE_GALLERY = 5
        const val KIND_SPECIAL_OFFER_ARROW = 4
    }
}
