/*
 * Describes one navigation action, identified by a generated resource id, with a single required
 * Profile argument under "user". The constructor rejects null and fills the values map.
 * getArguments later copies that map into a Bundle for the navigation component, and equals,
 * hashCode and toString read the same map through getUser.
 */
package app.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solterex.cam.R;
import com.solterex.cam.core.data.models.Profile;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionIncFragmentToAltCallFragment implements NavDirections {
	/**
	 * Argument store keyed by argument name; the constructor always puts "user", so the
	 * containsKey checks below are true for instances built here.
	 */
	public final HashMap values = new HashMap();

	public ActionIncFragmentToAltCallFragment(Profile profile) {
		if (profile != null) {
			this.values.put("user", profile);
			return;
		}
		throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
	}

	@Override
	public final int getActionId() {
		return R.id.action_incFragment_to_altCallFragment;
	}

	@Override
	@NonNull
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		if (this.values.containsKey("user")) {
			Profile profile = (Profile) this.values.get("user");
			// The profile is written as a Parcelable when its type implements Parcelable or when
			// the value is null. Only a non-null value of a non-Parcelable type reaches the
			// Serializable test, and a type that is neither throws.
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
		ActionIncFragmentToAltCallFragment actionIncFragmentToAltCallFragment = (ActionIncFragmentToAltCallFragment) obj;
		if (this.values.containsKey("user") != actionIncFragmentToAltCallFragment.values.containsKey("user")) {
			return false;
		}
		if (getUser() == null ? actionIncFragmentToAltCallFragment.getUser() != null : !getUser().equals(actionIncFragmentToAltCallFragment.getUser())) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Example: a user hash of 1 gives (1 + 31) * 31 = 992, plus the action id.
		return ((getUser() != null ? getUser().hashCode() : 0) + 31) * 31 + getActionId();
	}

	@Override
	public final String toString() {
		return new StringBuilder("ActionIncFragmentToAltCallFragment(actionId=").append(getActionId()).append("){user=")
				.append(getUser()).append("}").toString();
	}
}
