/*
 * Implemented by the Hilt component to inject the members of PersonChatFragment.
 */
package chat.person.ui;

import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;

public interface PersonChatFragmentInjector {
    void inject(PersonChatFragment personFragment);
}
