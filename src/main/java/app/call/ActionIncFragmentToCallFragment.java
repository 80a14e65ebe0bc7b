/*
 * Describes a navigation action with two arguments: a required Profile under "user" and an
 * optional Opentok under "myOpenTok". The constructor rejects a null profile and always stores
 * myOpenTok as null, so every instance built here carries both keys. getArguments writes each
 * present key into a Bundle, and equals, hashCode and toString compare or print both values
 * through the getters.
 */
package app.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.core.data.models.Opentok;
import com.solterex.cam.core.data.models.Profile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionIncFragmentToCallFragment implements NavDirections {
	public final HashMap values = new HashMap();

	public ActionIncFragmentToCallFragment(Profile profile) {
		if (profile != null) {
			this.values.put("user", profile);
			// Stored even though it is null, so containsKey is true and getArguments still emits
			// the key; a null value goes out through putParcelable.
			this.values.put("myOpenTok", null);
			return;
		}
		throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
	}

	@Override
	public final int getActionId() {
		return R.id.action_incFragment_to_callFragment;
	}

	@Override
	@NonNull
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (this.values.containsKey("user")) {
			Profile profile = (Profile) this.values.get("user");
			// Parcelable is used when the type implements it or the value is null; a non-null
			// value of another type needs Serializable, otherwise this throws.
			if (!Parcelable.class.isAssignableFrom(Profile.class) && profile != null) {
				if (Serializable.class.isAssignableFrom(Profile.class)) {
					bundle.putSerializable("user", (Serializable) Serializable.class.cast(profile));
				} else {
					throw new UnsupportedOperationException(Profile.class.getName()
							+ " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(profile));
			}
		}
		if (this.values.containsKey("myOpenTok")) {
			Opentok opentok = (Opentok) this.values.get("myOpenTok");
			// Same rule for Opentok; with the null stored by the constructor, the condition is
			// false and the else branch writes a null parcelable.
			if (!Parcelable.class.isAssignableFrom(Opentok.class) && opentok != null) {
				if (Serializable.class.isAssignableFrom(Opentok.class)) {
					bundle.putSerializable("myOpenTok", (Serializable) Serializable.class.cast(opentok));
				} else {
					throw new UnsupportedOperationException(Opentok.class.getName()
							+ " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				bundle.putParcelable("myOpenTok", (Parcelable) Parcelable.class.cast(opentok));
			}
		}
		return bundle;
	}

	@NonNull
	public final Profile getUser() {
		return (Profile) this.values.get("user");
	}

	@Nullable
	public final Opentok getMyOpenTok() {
		return (Opentok) this.values.get("myOpenTok");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ActionIncFragmentToCallFragment actionIncFragmentToCallFragment = (ActionIncFragmentToCallFragment) obj;
		if (this.values.containsKey("user") != actionIncFragmentToCallFragment.values.containsKey("user")) {
			return false;
		}
		if (getUser() == null ? actionIncFragmentToCallFragment.getUser() != null : !getUser().equals(actionIncFragmentToCallFragment.getUser())) {
			return false;
		}
		// Presence of a key is compared apart from its value, so an absent key and a key holding
		// null count as different.
		if (this.values.containsKey("myOpenTok") != actionIncFragmentToCallFragment.values.containsKey("myOpenTok")) {
			return false;
		}
		if (getMyOpenTok() == null ? actionIncFragmentToCallFragment.getMyOpenTok() != null : !getMyOpenTok().equals(actionIncFragmentToCallFragment.getMyOpenTok())) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a user hash of 1 and a null myOpenTok give ((1 + 31) * 31 + 0) * 31 = 30752,
		// plus the action id.
		return (((getUser() != null ? getUser().hashCode() : 0) + 31) * 31
				+ (getMyOpenTok() != null ? getMyOpenTok().hashCode() : 0)) * 31 + getActionId();
	}

	@Override
	public final String toString() {
		return new StringBuilder("ActionIncFragmentToCallFragment(actionId=").append(getActionId()).append("){user=")
				.append(getUser()).append(", myOpenTok=").append(getMyOpenTok()).append("}").toString();
	}
}
