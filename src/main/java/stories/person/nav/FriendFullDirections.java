/*
 * Describes the navigation action from the friend screen to the full friend screen, carrying one
 * required Person under the key "friend". The constructor stores the argument in a map.
 * getArguments packs it into a Bundle as a Parcelable or a Serializable, depending on what Person
 * implements. equals and hashCode compare by the stored friend.
 */
package stories.person.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.features.stories.domain.models.Person;

import java.io.Serializable;
import java.util.HashMap;

public final class FriendFullDirections implements NavDirections {
    public final HashMap values = new HashMap();

    /**
     * Rejecting null here means getFriend returns non-null for any instance made through this
     * constructor.
     */
    public FriendFullDirections(Person friend) {
        if (friend == null) {
            throw new IllegalArgumentException("Argument \"friend\" is marked as non-null but was passed a null value.");
        }
        values.put("friend", friend);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("friend")) {
            Person friend = (Person) values.get("friend");
            // The type check is on the declared class Person, not on the instance. A null friend
            // would take the Parcelable branch and be stored as a null entry.
            if (Parcelable.class.isAssignableFrom(Person.class) || friend == null) {
                __result.putParcelable("friend", (Parcelable) Parcelable.class.cast(friend));
            } else if (Serializable.class.isAssignableFrom(Person.class)) {
                __result.putSerializable("friend", (Serializable) Serializable.class.cast(friend));
            } else {
                // Reached only when Person implements neither interface, and only when the
                // arguments are requested.
                throw new UnsupportedOperationException(Person.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_friendFragment_to_friendFullFragment;
    }

    @NonNull
    public final Person getFriend() {
        return (Person) values.get("friend");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FriendFullDirections that = (FriendFullDirections) object;
        if (values.containsKey("friend") != that.values.containsKey("friend")) {
            return false;
        }
        if (getFriend() != null ? !getFriend().equals(that.getFriend()) : that.getFriend() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // The action id is mixed in after the friend's hash. It is the same constant for every
        // instance, so equal friends always hash alike.
        result = 31 * result + (getFriend() != null ? getFriend().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionFriendFragmentToFriendFullFragment(actionId=" + getActionId() + "){"
                + "friend=" + getFriend()
                + "}";
    }
}
