/*
 * Holds the two required arguments of the gifts stories dialog: an int person_id and a non-null
 * String person_name. fromBundle reads them from a navigation Bundle into a key-value map. The
 * getters read them back from that map, and equals, hashCode and toString are built on the
 * getters.
 */
package stories.person.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class GiftsStoriesDialogArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static GiftsStoriesDialogArgs fromBundle(@NonNull Bundle bundle) {
        GiftsStoriesDialogArgs __result = new GiftsStoriesDialogArgs();
        bundle.setClassLoader(GiftsStoriesDialogArgs.class.getClassLoader());
        // Either key missing, or person_name present but null, ends in IllegalArgumentException
        // before any instance is returned.
        if (bundle.containsKey("person_id")) {
            int personId;
            personId = bundle.getInt("person_id");
            __result.values.put("person_id", personId);
        } else {
            throw new IllegalArgumentException("Required argument \"person_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("person_name")) {
            String personName;
            personName = bundle.getString("person_name");
            if (personName == null) {
                throw new IllegalArgumentException("Argument \"person_name\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("person_name", personName);
        } else {
            throw new IllegalArgumentException("Required argument \"person_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer, so person_id must have been stored, as fromBundle guarantees. On
     * an instance built with the bare constructor the map is empty, and unboxing null throws
     * NullPointerException.
     */
    public final int getPersonId() {
        return (int) values.get("person_id");
    }

    @NonNull
    public final String getPersonName() {
        return (String) values.get("person_name");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftsStoriesDialogArgs that = (GiftsStoriesDialogArgs) object;
        // Key presence is compared first, so an instance missing a key differs from one that has
        // it.
        if (values.containsKey("person_id") != that.values.containsKey("person_id")) {
            return false;
        }
        if (getPersonId() != that.getPersonId()) {
            return false;
        }
        if (values.containsKey("person_name") != that.values.containsKey("person_name")) {
            return false;
        }
        if (getPersonName() != null ? !getPersonName().equals(that.getPersonName()) : that.getPersonName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starting from 1, a personId of 5 gives 31 + 5 = 36. The name then adds as 36 * 31 +
        // name.hashCode() = 1116 + name.hashCode().
        result = 31 * result + getPersonId();
        result = 31 * result + (getPersonName() != null ? getPersonName().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GiftsStoriesDialogArgs{"
                + "personId=" + getPersonId()
                + ", personName=" + getPersonName()
                + "}";
    }
}
