/*
 * Completes opening a chat by stamping the person onto the loaded chat's buddy, then navigating to
 * the chat screen with that chat as its argument.
 */
package com.solterex.cam.features.stories.presentation.persons_list

import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.stories.domain.models.Person
import navigation.ActionGlobalPersonChatFragment

class OpenChatAction(
    private val person: Person,
    private val fragment: PersonListFragment,
): (ChatIn) -> Unit {
    override fun invoke(chatIn: ChatIn) {
        chatIn.chatBuddy
            .apply {
                name = person.name
                // The first picture becomes the avatar, so an empty pictures list throws here
                // before any navigation happens.
                avatar_url = person.pictures[0].picture
            }
            .run {
                // navigates to the chat, passing it as an argument
                fragment.findNavController().navigate(ActionGlobalPersonChatFragment(chatIn))
            }
    }
}
