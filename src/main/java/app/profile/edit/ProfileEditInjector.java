/*
 * Injects a ProfileEditFragment; ProfileEditFragmentBase calls it once per instance.
 */
package app.profile.edit;

import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;

public interface ProfileEditInjector {
	void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
