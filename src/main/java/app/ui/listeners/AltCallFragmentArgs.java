/*
 * Holds the navigation arguments for the alt call screen, which is a single required Profile kept
 * under the key "user" in a map. fromBundle rebuilds it from a Bundle and rejects a missing or
 * null user. toBundle writes the user back as a Parcelable. equals, hashCode and toString all read
 * the value through getUser.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.core.data.models.Profile;

import java.io.Serializable;
import java.util.HashMap;

public final class AltCallFragmentArgs implements NavArgs {
    /**
     * The map is keyed by argument name, and the only entry ever put is "user", put only by
     * fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AltCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AltCallFragmentArgs altCallFragmentArgs = new AltCallFragmentArgs();
        // The class loader must be set before reading so that the bundle can unmarshal this app's
        // Profile class.
        bundle.setClassLoader(AltCallFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user")) {
            Class<?> argClass = Profile.class;
            // The check runs on the fixed Profile class, so it gives the same outcome on every
            // call.
            if (Parcelable.class.isAssignableFrom(argClass) || Serializable.class.isAssignableFrom(argClass)) {
                Profile profile = (Profile) bundle.get("user");
                if (profile != null) {
                    altCallFragmentArgs.arguments.put("user", profile);
                    return altCallFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Failures come in this order: a missing key gives IllegalArgumentException, a Profile
        // that is neither Parcelable nor Serializable gives UnsupportedOperationException, and a
        // stored null gives IllegalArgumentException.
        throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AltCallFragmentArgs.class == obj.getClass()) {
            AltCallFragmentArgs altCallFragmentArgs = (AltCallFragmentArgs) obj;
            // When one side has the key and the other does not, they are unequal, even though
            // getUser would return null for the side without the key.
            if (this.arguments.containsKey("user") != altCallFragmentArgs.arguments.containsKey("user")) {
                return false;
            }
            return getUser() == null ? altCallFragmentArgs.getUser() == null : getUser().equals(altCallFragmentArgs.getUser());
        }
        return false;
    }

    /** The arguments as the navigation component passes them: the required "user". */
    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("user")) {
            bundle.putParcelable("user", (Profile) this.arguments.get("user"));
        }
        return bundle;
    }

    @NonNull
    public final Profile getUser() {
        // Only fromBundle fills the map, so on an instance created any other way this returns
        // null.
        return (Profile) this.arguments.get("user");
    }

    @Override
    public final int hashCode() {
        // For example, a user whose hashCode is 10 gives 41, and no user gives 31.
        return 31 + (getUser() != null ? getUser().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder g = new StringBuilder("AltCallFragmentArgs{user=");
        g.append(getUser());
        g.append("}");
        return g.toString();
    }
}
