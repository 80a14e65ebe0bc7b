/*
 * When invoked, appends the held message to the fragment's adapter and scrolls to it; the Boolean
 * argument is ignored.
 */
package chat.person.ui

import com.solterex.cam.features.chat.domain.models.MessageView
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment

class PersonChatScrollAction(private val fragment: PersonChatFragment, private val message: MessageView) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.adapter.addItem(message)
        // After the add, itemCount - 1 is the new item's index: with 4 items it scrolls to
        // position 3.
        fragment.binding.messageList.scrollToPosition(fragment.adapter.itemCount - 1)
    }
}
