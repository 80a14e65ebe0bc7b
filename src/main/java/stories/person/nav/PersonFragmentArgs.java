/*
 * Holds the one required argument of the person screen, a non-null Person under the key "person".
 * fromBundle reads it from a navigation Bundle. getPerson reads it back from the map, and equals,
 * hashCode and toString depend on it alone.
 */
package stories.person.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.features.stories.domain.models.Person;

import java.io.Serializable;
import java.util.HashMap;

public final class PersonFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static PersonFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PersonFragmentArgs __result = new PersonFragmentArgs();
        // Setting this class's loader lets the Bundle rebuild a parcelled or serialized Person
        // when it is read.
        bundle.setClassLoader(PersonFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("person")) {
            Person person;
            // The check is on the declared class Person. If Person implements neither interface,
            // reading fails with UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(Person.class) || Serializable.class.isAssignableFrom(Person.class)) {
                // bundle.get returns whatever object was stored, so a value of another type makes
                // this cast throw ClassCastException.
                person = (Person) bundle.get("person");
            } else {
                throw new UnsupportedOperationException(Person.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected like a missing one, but with a different
            // message.
            if (person == null) {
                throw new IllegalArgumentException("Argument \"person\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("person", person);
        } else {
            throw new IllegalArgumentException("Required argument \"person\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public final Person getPerson() {
        return (Person) values.get("person");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PersonFragmentArgs that = (PersonFragmentArgs) object;
        if (values.containsKey("person") != that.values.containsKey("person")) {
            return false;
        }
        if (getPerson() != null ? !getPerson().equals(that.getPerson()) : that.getPerson() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With one field, the hash is 31 plus the person's hash, or 31 when the person is null.
        result = 31 * result + (getPerson() != null ? getPerson().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PersonFragmentArgs{"
                + "person=" + getPerson()
                + "}";
    }
}
