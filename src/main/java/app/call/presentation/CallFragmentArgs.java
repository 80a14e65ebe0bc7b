/*
 * Holds the navigation arguments of the call screen: a required partner profile under "user" and
 * an optional Opentok under "myOpenTok". fromBundle reads and checks them from a Bundle, the
 * getters cast them back out, and toBundle writes them back in. Equality and hashing compare both
 * key presence and values.
 */
package app.call.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.solterex.cam.core.data.models.Opentok;
import com.solterex.cam.core.data.models.Profile;

import java.io.Serializable;
import java.util.HashMap;

public final class CallFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. fromBundle is the only shown path that fills it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CallFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CallFragmentArgs __result = new CallFragmentArgs();
        // Sets this class's loader on the bundle so it can rebuild the Profile and Opentok objects
        // stored in it.
        bundle.setClassLoader(CallFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user")) {
            // The checks run in order: "user" present, the type is storable, "user" is non-null,
            // then "myOpenTok" present. A bundle with only "user" gets past the first three and
            // throws at the missing-key check.
            if (Serializable.class.isAssignableFrom(Profile.class) || Parcelable.class.isAssignableFrom(Profile.class)) {
                Profile user = (Profile) bundle.get("user");
                if (user == null) {
                    throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("user", user);
                if (bundle.containsKey("myOpenTok")) {
                    if (Serializable.class.isAssignableFrom(Opentok.class) || Parcelable.class.isAssignableFrom(Opentok.class)) {
                        Opentok openTok = (Opentok) bundle.get("myOpenTok");
                        // A null Opentok is accepted. The key is still stored, so containsKey is
                        // true even though the getter returns null.
                        __result.arguments.put("myOpenTok", openTok);
                        return __result;
                    }
                    throw new UnsupportedOperationException(Opentok.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"myOpenTok\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public Profile getUser() {
        return (Profile) this.arguments.get("user");
    }

    /** The call's partner, under the name the call's helpers read. */
    @NonNull
    public Profile partner() {
        return getUser();
    }

    /** The arguments as the navigation component passes them: "user" and "myOpenTok" (may be null). */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("user")) {
            bundle.putParcelable("user", (Profile) this.arguments.get("user"));
        }
        if (this.arguments.containsKey("myOpenTok")) {
            bundle.putParcelable("myOpenTok", (Opentok) this.arguments.get("myOpenTok"));
        }
        return bundle;
    }

    @Nullable
    public Opentok getMyOpenTok() {
        return (Opentok) this.arguments.get("myOpenTok");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallFragmentArgs that = (CallFragmentArgs) object;
        // Two args objects are equal only if each key is present in both or in neither, and the
        // values match, with null equal to null.
        if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null) {
            if (!getUser().equals(that.getUser())) {
                return false;
            }
        } else if (that.getUser() != null) {
            return false;
        }
        if (this.arguments.containsKey("myOpenTok") != that.arguments.containsKey("myOpenTok")) {
            return false;
        }
        if (getMyOpenTok() != null) {
            if (!getMyOpenTok().equals(that.getMyOpenTok())) {
                return false;
            }
        } else if (that.getMyOpenTok() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both values null this gives (0 + 31) * 31 + 0 = 961.
        return ((((getUser() != null ? getUser().hashCode() : 0) + 31) * 31) + (getMyOpenTok() != null ? getMyOpenTok().hashCode() : 0));
    }

    public String toString() {
        return "CallFragmentArgs{user=" + getUser() + ", myOpenTok=" + getMyOpenTok() + "}";
    }
}
