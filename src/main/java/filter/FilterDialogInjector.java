/*
 * Declares the hook the component implements to fill a FilterDialog's injected fields; BaseDialog
 * calls it once per dialog.
 */
package filter;

import com.solterex.cam.features.search.presentation.filter.FilterDialog;

public interface FilterDialogInjector {
    /**
     * Sets the filter dialog's injected fields (mainViewModel, metricsManager).
     */
    void injectFilterDialog(FilterDialog filterDialog);
}
