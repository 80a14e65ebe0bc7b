/*
 * Converts the friend screen's one argument, a Person, between a navigation Bundle and a typed
 * object. fromBundle validates the bundle and fills the values map, and getPerson and toBundle
 * read it back under the same key. equals and hashCode compare only that map, so two instances
 * holding equal persons are equal.
 */
package stories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.features.stories.domain.models.Person;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the friend screen: one required Person, stored under "friend" (the key
 * that FriendListFragmentToFriendAction and FriendFullDirections write).
 */
public final class FriendFullFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static FriendFullFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FriendFullFragmentArgs result = new FriendFullFragmentArgs();
        // Set before reading so the bundled Person is unmarshalled with the class loader that
        // knows its class.
        bundle.setClassLoader(FriendFullFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("friend")) {
            throw new IllegalArgumentException("Required argument \"friend\" is missing and does not have an android:defaultValue");
        }
        // A check on the class, not on the value: it fails the same way for every bundle.
        if (!Parcelable.class.isAssignableFrom(Person.class) && !Serializable.class.isAssignableFrom(Person.class)) {
            throw new UnsupportedOperationException(Person.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // get returns whatever is stored; a value of another type fails at this cast with
        // ClassCastException.
        Person person = (Person) bundle.get("friend");
        if (person == null) {
            throw new IllegalArgumentException("Argument \"friend\" is marked as non-null but was passed a null value.");
        }
        result.values.put("friend", person);
        return result;
    }

    @NonNull
    public Person getPerson() {
        return (Person) values.get("friend");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", (Parcelable) values.get("friend"));
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return values.equals(((FriendFullFragmentArgs) object).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "FriendFullFragmentArgs{person=" + getPerson() + "}";
    }
}
