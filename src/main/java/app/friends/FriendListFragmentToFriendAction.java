/*
 * Navigation action from the friend list to the friend screen that carries one required Person
 * under the key "friend". The constructor stores it in the argument map, getArguments turns that
 * map into a Bundle for the navigation library, and equals, hashCode and toString are based on the
 * friend and the fixed action id.
 */
package app.friends;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.features.stories.domain.models.Person;

import java.io.Serializable;
import java.util.HashMap;

public final class FriendListFragmentToFriendAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public FriendListFragmentToFriendAction(Person friend) {
        // Null is rejected here so that a freshly built action always carries a friend for
        // getArguments and getFriend.
        if (friend == null) {
            throw new IllegalArgumentException("Argument \"friend\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("friend", friend);
    }

    @Override
    public final int getActionId() {
        return R.id.action_friend_list_fragment_to_friend_fragment;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("friend")) {
            Person friend = (Person) this.arguments.get("friend");
            // Person is checked as Parcelable first, then as Serializable; a null friend also
            // takes the Parcelable branch, since casting null to either type succeeds.
            if (Parcelable.class.isAssignableFrom(Person.class) || friend == null) {
                __result.putParcelable("friend", (Parcelable) Parcelable.class.cast(friend));
            } else if (Serializable.class.isAssignableFrom(Person.class)) {
                __result.putSerializable("friend", (Serializable) Serializable.class.cast(friend));
            } else {
                throw new UnsupportedOperationException(Person.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public final Person getFriend() {
        return (Person) this.arguments.get("friend");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FriendListFragmentToFriendAction that = (FriendListFragmentToFriendAction) object;
        // Both actions must agree on whether a friend is present before the friend values are
        // compared.
        if (this.arguments.containsKey("friend") != that.arguments.containsKey("friend")) {
            return false;
        }
        if (getFriend() != null) {
            return getFriend().equals(that.getFriend());
        }
        if (that.getFriend() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a friend whose hashCode is 0 gives (0 + 31) * 31 = 961, plus the action id.
        return (((getFriend() != null ? getFriend().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionFriendListFragmentToFriendFragment(actionId=" + getActionId() + "){friend=" + getFriend() + "}";
    }
}
