/*
 * Click listener for a registration form's male option. If the male option is unchecked, it checks
 * it and clears the form's checkOptionOne. If the male option is already checked while the female
 * option is not, it keeps the male option checked so the click does not leave both unselected.
 */
package ui.handlers;

import android.view.View;
import android.widget.CheckedTextView;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;

import app.ui.binding.FormScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckClickListener implements View.OnClickListener {
    public final CheckedTextView checkableMale;
    public final RegFragment owner;
    public final CheckedTextView checkableFemale;

    public GenderCheckClickListener(CheckedTextView checkableMale, RegFragment owner, CheckedTextView checkableFemale) {
        this.checkableMale = checkableMale;
        this.owner = owner;
        this.checkableFemale = checkableFemale;
    }

    @Override
    public final void onClick(View v) {
        int value = RegFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(checkableMale, "$checkableMale");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(checkableFemale, "$checkableFemale");
        // Cases: male unchecked leads to the male option toggled on and checkOptionOne cleared.
        // Male checked with female unchecked keeps the male option checked. Both checked leads to
        // no change.
        if (!checkableMale.isChecked()) {
            checkableMale.toggle();
            FormScreenBinding binding = owner.binding;
            // binding is null outside the view lifecycle. The throwing call is followed by throw
            // null, so nothing after it runs.
            if (binding == null) {
                // Reached when the fragment has no form binding; the error is thrown before
                // checkOptionOne is touched, but the male option has already been toggled.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.checkOptionOne.setChecked(false);
        } else if (!checkableFemale.isChecked()) {
            checkableMale.setChecked(true);
        }
    }
}
