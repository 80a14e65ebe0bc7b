/*
 * Ties two CheckedTextViews to the profile view model. A click on an unchecked female box checks
 * it, unchecks the binding's optionTwoCheck and stores Gender.FEMALE.
 */
package app.profile.edit;

import android.view.View;
import android.widget.CheckedTextView;

import kotlin.jvm.internal.Intrinsics;

import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;

import app.ui.binding.FilterPanelBinding;
import common.Gender;

/**
 * Selects the female option and clears the male one; if female is already checked
 * and male is not, female stays checked.
 */
public final class GenderCheckClickListener implements View.OnClickListener {
	public final CheckedTextView checkableFemale;
	public final ProfileEditFragment profileEditFragment;
	/**
	 * Passed in as the constructor's binding parameter and read only to decide the already-checked
	 * case.
	 */
	public final CheckedTextView checkableMale;

	public GenderCheckClickListener(CheckedTextView checkedTextView,
							   ProfileEditFragment profileEditFragment,
							   CheckedTextView binding) {
		this.checkableFemale = checkedTextView;
		this.profileEditFragment = profileEditFragment;
		this.checkableMale = binding;
	}

	@Override
	public final void onClick(View view) {
		CheckedTextView checkableFemale = this.checkableFemale;
		ProfileEditFragment profileEditFragment = this.profileEditFragment;
		CheckedTextView checkableMale = this.checkableMale;
		Intrinsics.checkNotNullParameter(checkableFemale, "$checkableFemale");
		Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
		Intrinsics.checkNotNullParameter(checkableMale, "$checkableMale");
		if (!checkableFemale.isChecked()) {
			checkableFemale.toggle();
			// binding must be set by the time of a click. A null binding throws the
			// uninitialized-property exception, and the throw null after it is never reached.
			FilterPanelBinding filterPanelBinding = profileEditFragment.binding;
			if (filterPanelBinding != null) {
				filterPanelBinding.optionTwoCheck.setChecked(false);
				profileEditFragment.getProfileViewModel()
						.setGender(Gender.FEMALE);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		} else if (!checkableMale.isChecked()) {
			checkableFemale.setChecked(true);
		}
	}
}
