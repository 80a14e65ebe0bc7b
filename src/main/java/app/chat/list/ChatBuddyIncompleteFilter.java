/*
 * Stateless predicate, shared through INSTANCE, that matches chats whose buddy has no name or no
 * avatar URL.
 */
package app.chat.list;

import kotlin.jvm.internal.Intrinsics;

import com.solterex.cam.features.chat.domain.models.ChatIn;

import java.util.function.Predicate;

public final class ChatBuddyIncompleteFilter implements Predicate<ChatIn> {
    public static final ChatBuddyIncompleteFilter INSTANCE = new ChatBuddyIncompleteFilter();

    @Override
    public final boolean test(ChatIn chatIn) {
        Intrinsics.checkNotNullParameter(chatIn, "it");
        // Either null field is enough to match, and getChatBuddy() itself must not return null
        // here.
        return chatIn.getChatBuddy().getName() == null || chatIn.getChatBuddy().getAvatar_url() == null;
    }
}
