/*
 * Reads and writes the arguments of one destination, a single required Profile under "user".
 * fromBundle checks that the key exists and holds a non-null value before storing it, and toBundle
 * writes it back as a Parcelable. equals, hashCode and toString compare and print that one entry.
 */
package app.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solterex.cam.core.data.models.Profile;

import java.io.Serializable;
import java.util.HashMap;

public final class IncFragmentArgs implements NavArgs {
	public final HashMap values = new HashMap();

	public IncFragmentArgs() {
	}

	@NonNull
	public static IncFragmentArgs fromBundle(@NonNull Bundle bundle) {
		IncFragmentArgs messagerChatFragmentToMessagesFragment = new IncFragmentArgs();
		// Sets the class loader so the Bundle can unparcel the app's Profile class before get
		// reads it.
		bundle.setClassLoader(IncFragmentArgs.class.getClassLoader());
		// A missing key and a null value are separate failures: no key throws the "missing" error,
		// and a key holding null throws the non-null error.
		if (bundle.containsKey("user")) {
			if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
				throw new UnsupportedOperationException(Profile.class.getName()
						+ " must implement Parcelable or Serializable or must be an Enum.");
			}
			Profile profile = (Profile) bundle.get("user");
			if (profile != null) {
				messagerChatFragmentToMessagesFragment.values.put("user", profile);
				return messagerChatFragmentToMessagesFragment;
			}
			throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
		}
		throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
	}

	/** The arguments as the navigation component passes them: the required "user". */
	@NonNull
	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (this.values.containsKey("user")) {
			// putParcelable accepts the value cast to Profile, so Profile is a Parcelable type.
			bundle.putParcelable("user", (Profile) this.values.get("user"));
		}
		return bundle;
	}

	@NonNull
	public final Profile getUser() {
		return (Profile) this.values.get("user");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		IncFragmentArgs incFragmentArgs = (IncFragmentArgs) obj;
		if (this.values.containsKey("user") != incFragmentArgs.values.containsKey("user")) {
			return false;
		}
		if (getUser() == null ? incFragmentArgs.getUser() != null : !getUser().equals(incFragmentArgs.getUser())) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a user hash of 5 gives 31 + 5 = 36; unlike the direction classes, no action id
		// is mixed in.
		return 31 + (getUser() != null ? getUser().hashCode() : 0);
	}

	@Override
	public final String toString() {
		return new StringBuilder("IncFragmentArgs{user=").append(getUser()).append("}").toString();
	}
}
