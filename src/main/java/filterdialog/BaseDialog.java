/*
 * Injects a FilterDialog through the shared dialog base. inject() casts the component to
 * FilterDialogInjector and passes this dialog, and the inherited injected flag keeps that to once
 * per instance. A subclass other than FilterDialog fails that cast.
 */
package filterdialog;

import com.solterex.cam.features.search.presentation.filter.FilterDialog;

import app.coins.dialog.BaseDialogFragment;
import filter.FilterDialogInjector;

/**
 * Base for FilterDialog: the same lazily built Hilt component as the other dialogs, with the filter dialog's
 * injector.
 */
public abstract class BaseDialog extends BaseDialogFragment {
    public BaseDialog() {
        super();
    }

    public BaseDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FilterDialogInjector) generatedComponent())
                    .injectFilterDialog((FilterDialog) this);
        }
    }
}
