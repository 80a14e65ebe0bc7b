/*
 * Handles the filter dialog's apply button: it writes the checked gender to the main view model,
 * then runs ClickHandler kind 6 on the same dialog for the rest of the apply.
 */
package filterdialog;

import android.view.View;

import com.solterex.cam.features.search.presentation.filter.FilterDialog;

import app.ui.binding.RangeFilterBinding;
import app.ui.handlers.ClickHandler;

/**
 * The filter dialog's apply button: the checked gender (female 2, male 1, any 0, as the dialog reads the filter)
 * becomes the search's gender, then the dialog's apply step (ClickHandler kind 6: ages, region, the gender handed
 * back to the search screen, close) runs.
 */
public final class FilterApplyListener implements View.OnClickListener {
    public final FilterDialog dialog;

    public FilterApplyListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RangeFilterBinding binding = dialog.binding;
        // The options are tested female, male, then any, so the first checked one wins; with none
        // checked the gender stays as it was and the apply still runs.
        if (binding.femaleOption.isChecked()) {
            dialog.mainViewModel.setGender(2);
        } else if (binding.maleOption.isChecked()) {
            dialog.mainViewModel.setGender(1);
        } else if (binding.anyOption.isChecked()) {
            dialog.mainViewModel.setGender(0);
        }
        new ClickHandler(dialog, 6).onClick(view);
    }
}
