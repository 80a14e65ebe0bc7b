/*
 * An immutable navigation action that rejects a null person up front and builds a fresh Bundle on
 * each getArguments call. Equality and hash depend only on the person plus the fixed action id.
 */
package app.persons;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.features.stories.domain.models.Person;

/**
 * Navigation action from the persons list to the person screen; carries the required person under
 * "person" (the key PersonFragmentArgs reads).
 */
public final class ActionPersonListFragmentToPersonFragment implements NavDirections {
    @NonNull
    private final Person person;

    public ActionPersonListFragmentToPersonFragment(@NonNull Person person) {
        // Java callers can ignore @NonNull, so a null person fails here with
        // IllegalArgumentException instead of later, during navigation.
        if (person == null) {
            throw new IllegalArgumentException("Argument \"person\" is marked as non-null but was passed a null value.");
        }
        this.person = person;
    }

    @NonNull
    public Person getPerson() {
        return person;
    }

    @Override
    public int getActionId() {
        return R.id.action_person_list_fragment_to_person_fragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("person", person);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return person.equals(((ActionPersonListFragmentToPersonFragment) object).person);
    }

    @Override
    public int hashCode() {
        // The action id is the same for every instance and shifts all hashes equally, so equal
        // persons still give equal hashes, as equals requires.
        return 31 * person.hashCode() + getActionId();
    }
}
