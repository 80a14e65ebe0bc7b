/*
 * When invoked, pops the fragment's navigation back stack; the Boolean argument is ignored.
 */
package chat.person.ui

import androidx.navigation.fragment.findNavController
import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment

class PersonChatPopBackAction(private val fragment: PersonChatFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.findNavController().popBackStack()
    }
}
