/*
 * Injection entry point that BaseChatsListFragment casts its component to.
 */
package app.chat.list;

import com.solterex.cam.features.chat.presentation.chat_list.ChatsListFragment;

public interface ChatsListInjector {
    void injectChatsList(ChatsListFragment chatsListFragment);
}
