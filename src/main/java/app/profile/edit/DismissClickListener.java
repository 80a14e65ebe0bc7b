/*
 * Dismisses the dialog for any button index it is given; it holds no state, so the one INSTANCE
 * can be reused across dialogs.
 */
package app.profile.edit;

import android.content.DialogInterface;

import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
	public static final DismissClickListener INSTANCE = new DismissClickListener();

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int i2 = ProfileEditFragment.ZERO;
		dialogInterface.dismiss();
	}
}
