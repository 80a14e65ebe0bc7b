/*
 * Holds the navigation arguments for the person chat screen in a map keyed "chat" and "key".
 * fromBundle validates both entries in a Bundle and puts them into the map, and the getters read
 * them back. equals, hashCode and toString all go through those getters, so two instances compare
 * by their argument values rather than by identity.
 */
package chat.person.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.solterex.cam.features.chat.domain.models.ChatIn;

import java.io.Serializable;
import java.util.HashMap;

public final class PersonChatFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PersonChatFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PersonChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PersonChatFragmentArgs __result = new PersonChatFragmentArgs();
        // The class loader is set first so that bundle.get can rebuild the ChatIn value, which is
        // stored as a Parcelable or Serializable.
        bundle.setClassLoader(PersonChatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("chat")) {
            // Both checks test the declared type ChatIn, so every call takes the same branch; if
            // ChatIn implements neither interface, any bundle holding "chat" fails with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ChatIn.class) || Serializable.class.isAssignableFrom(ChatIn.class)) {
                ChatIn chat = (ChatIn) bundle.get("chat");
                if (chat == null) {
                    throw new IllegalArgumentException(
                            "Argument \"chat\" is marked as non-null but was passed a null value."
                    );
                }
                __result.arguments.put("chat", chat);
            }else throw new UnsupportedOperationException(ChatIn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"chat\" is missing and does not have an android:defaultValue"
            );
        }
        // "key" must be present, but unlike "chat" its value may be null, and getKey then returns
        // null.
        if (bundle.containsKey("key")) {
            String key = bundle.getString("key");
            __result.arguments.put("key", key);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"key\" is missing and does not have an android:defaultValue"
            );
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatIn getChat() {
        return (ChatIn) arguments.get("chat");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getKey() {
        return (String) arguments.get("key");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PersonChatFragmentArgs that = (PersonChatFragmentArgs) object;
        // Presence and value are compared separately: a map lacking "chat" and a map holding
        // "chat" with a null value both give a null getChat, yet they differ here.
        if (arguments.containsKey("chat") != that.arguments.containsKey("chat")) {
            return false;
        }
        if (getChat() != null ? !getChat().equals(that.getChat()) : that.getChat() != null) {
            return false;
        }
        if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
            return false;
        }
        if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each value with 31; with both values null the result is 31 *
        // (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getChat() != null ? getChat().hashCode() : 0);
        result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PersonChatFragmentArgs{"
                + "chat=" + getChat()
                + ", key=" + getKey()
                + "}";
    }
}
