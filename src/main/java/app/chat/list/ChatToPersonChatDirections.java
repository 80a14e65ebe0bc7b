/*
 * Navigation action from the chats list to a person chat, carrying a required chat and a key that
 * is always null. Arguments are kept in a map so getArguments can turn them into a Bundle, and
 * equals and hashCode compare those argument values.
 */
package app.chat.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.features.chat.domain.models.ChatIn;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ChatToPersonChatDirections implements NavDirections {
    /**
     * Raw map keyed by argument name; both entries are added in the constructor, so containsKey is
     * true for each one.
     */
    public final HashMap arguments;

    public ChatToPersonChatDirections(ChatIn chat) {
        this.arguments = new HashMap();
        // A null chat is rejected up front, so getChat can be marked non-null.
        if (chat == null) {
            throw new IllegalArgumentException("Argument \"chat\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("chat", chat);
        // The key entry is present but null; getArguments therefore writes it as a null string.
        this.arguments.put("key", null);
    }

    @Override
    public int getActionId() {
        return R.id.action_chatsListFragment_to_personChatFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("chat")) {
            ChatIn chat = (ChatIn) this.arguments.get("chat");
            // Parcelable is tried first; a null chat also goes this way because casting null
            // succeeds for any class.
            if (Parcelable.class.isAssignableFrom(ChatIn.class) || chat == null) {
                result.putParcelable("chat", (Parcelable) Parcelable.class.cast(chat));
            } else if (Serializable.class.isAssignableFrom(ChatIn.class)) {
                result.putSerializable("chat", (Serializable) Serializable.class.cast(chat));
            } else {
                // Reached only if ChatIn implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ChatIn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("key")) {
            result.putString("key", (String) this.arguments.get("key"));
        }
        return result;
    }

    @NonNull
    public ChatIn getChat() {
        return (ChatIn) this.arguments.get("chat");
    }

    @Nullable
    public String getKey() {
        return (String) this.arguments.get("key");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash over chat, key and action id; for example, with chat hash h
        // and a null key the result is 31*(31*(31+h)+0)+actionId.
        return (31 * ((31 * ((31 * result) + (getChat() != null ? getChat().hashCode() : 0))) + (getKey() != null ? getKey().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionChatsListFragmentToPersonChatFragment(actionId=" + R.id.action_chatsListFragment_to_personChatFragment + "){chat=" + getChat() + ", key=" + getKey() + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChatToPersonChatDirections.class != object.getClass()) {
            return false;
        }
        ChatToPersonChatDirections that = (ChatToPersonChatDirections) object;
        // A map that has a name must match the other map on that name before the values are
        // compared, with null values treated as equal to each other.
        if (this.arguments.containsKey("chat") != that.arguments.containsKey("chat")) {
            return false;
        }
        if (getChat() != null) {
            if (!getChat().equals(that.getChat())) {
                return false;
            }
        } else if (that.getChat() != null) {
            return false;
        }
        if (this.arguments.containsKey("key") != that.arguments.containsKey("key")) {
            return false;
        }
        if (getKey() != null) {
            if (!getKey().equals(that.getKey())) {
                return false;
            }
        } else if (that.getKey() != null) {
            return false;
        }
        return true;
    }
}
