/*
 * Click listener whose kind picks one of three unrelated actions on the untyped owner, secondary
 * and extra references. Kind 0 copies a DatePicker's date into the RegFragment view model's form
 * and shows it formatted. Kind 1 records a gift selection in a GiftsAdapter. Any other kind runs
 * the male-option toggle of a ProfileEditFragment filter panel. Each branch casts the three fields
 * to its own types, so the kind given to the constructor must match what was stored.
 */
package ui.handlers;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;

import com.solterex.cam.features.auth.presentation.reg.RegFragment;
import com.solterex.cam.features.auth.presentation.reg.RegViewModel;
import com.solterex.cam.features.gifts.domain.models.Gift;
import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import app.gifts2.GiftsAdapter;
import app.gifts2.GiftsAdapter.GiftViewHolder;
import common.Gender;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.DatePickerDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object secondary;
    public final Object extra;

    public DatePickerClickListener(Object owner, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int value = RegFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(secondary, "$dialogBinding");
                Intrinsics.checkNotNullParameter(extra, "$dialog");
                RegViewModel model = ((RegFragment) owner).getViewModel();
                // DatePicker months run from 0 to 11, while LocalDate expects 1 to 12, hence the
                // +1; a picker month of 0 becomes month 1.
                LocalDate date = LocalDate.of(
                    ((DatePickerDialogBinding) secondary).datePicker.getYear(),
                    ((DatePickerDialogBinding) secondary).datePicker.getMonth() + 1,
                    ((DatePickerDialogBinding) secondary).datePicker.getDayOfMonth());
                Intrinsics.checkNotNullExpressionValue(date, "of(\n                    \u2026OfMonth\n                )");
                Objects.requireNonNull(model);
                // The date is stored in the model state first, and the label text is then read
                // back from that state, so the label shows what was stored.
                model.state.form.birthDate = date;
                // The pattern dd/MM/yyyy pads day and month to two digits, so day 7 of month 3
                // prints as 07/03 followed by the four-digit year.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                FormScreenBinding binding = ((RegFragment) owner).binding;
                // The binding is null outside the view lifecycle. The throwing call is followed by
                // throw null, so this branch never continues.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setText(formatter.format(((RegFragment) owner).getViewModel().state.form.birthDate));
                ((AlertDialog) extra).dismiss();
                break;
            case 1: {
                int viewType = GiftViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(secondary, "$gift");
                Intrinsics.checkNotNullParameter(extra, "this$1");
                // The clicked view is marked selected directly, because the adapter is only asked
                // to redraw the row that was selected before.
                v.setSelected(true);
                GiftsAdapter adapter = (GiftsAdapter) this.owner;
                adapter.onGiftClick.invoke((Gift) this.secondary);
                // Redraws the old row so it loses its selection, then stores the new position. For
                // example, with selectedPosition 2 and this holder at 5, row 2 is notified and
                // selectedPosition becomes 5. Clicking the row that is already selected skips both
                // steps but still reports the gift.
                if (adapter.selectedPosition != ((GiftViewHolder) this.extra).getLayoutPosition()) {
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = ((GiftViewHolder) this.extra).getLayoutPosition();
                }
                break;
            }
            default:
                int zero = ProfileEditFragment.ZERO;
                Intrinsics.checkNotNullParameter(owner, "$checkableMale");
                Intrinsics.checkNotNullParameter(secondary, "this$0");
                Intrinsics.checkNotNullParameter(extra, "$checkableFemale");
                // Follows the same rule as the registration form. An unchecked male option becomes
                // checked, optionOneCheck is cleared and the view model's gender is set to MALE.
                // An already checked male option with the female option unchecked is set checked
                // again.
                if (!((CheckedTextView) owner).isChecked()) {
                    ((CheckedTextView) owner).toggle();
                    FilterPanelBinding panelBinding = ((ProfileEditFragment) secondary).binding;
                    if (panelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    panelBinding.optionOneCheck.setChecked(false);
                    ((ProfileEditFragment) secondary).getProfileViewModel().setGender(Gender.MALE);
                } else if (!((CheckedTextView) extra).isChecked()) {
                    ((CheckedTextView) owner).setChecked(true);
                }
                break;
        }
    }
}
