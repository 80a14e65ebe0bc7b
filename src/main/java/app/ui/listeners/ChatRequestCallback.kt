/*
 * Works as a function object taking a ChatIn, so it can be passed wherever a chat callback is
 * expected.
 */
package app.ui.listeners

import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.call.presentation.alt.AltCallFragment
import com.solterex.cam.features.chat.domain.models.ChatIn
import navigation.ActionGlobalPersonChatFragment

/**
 * Result of the alt call's chat button (ChatsListViewModel.checkChats): the chat with the call's
 * partner, found or created by the server, is opened.
 */
class ChatRequestCallback(
    private val fragment: AltCallFragment
) : (ChatIn) -> Unit {
    override fun invoke(chat: ChatIn) {
        // The chat object itself travels as the navigation argument. Because the action is global,
        // it works from whichever destination is current when the callback runs.
        fragment.findNavController().navigate(ActionGlobalPersonChatFragment(chat))
    }
}
