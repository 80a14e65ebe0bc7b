/*
 * Injects a FreeCoinsDialog through the shared dialog base. inject() asks the component from
 * generatedComponent() to fill this dialog's fields, and the inherited injected flag keeps that to
 * once per instance.
 */
package dialogs;

import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog;

import coins.FreeCoinsDialogInjector;

/**
 * Base for FreeCoinsDialog: the same lazily built Hilt component as the other dialogs
 * (app.coins.dialog.BaseDialogFragment), with the free coins dialog's injector.
 */
public abstract class BaseDialogFragment extends app.coins.dialog.BaseDialogFragment {
    public BaseDialogFragment() {
        super();
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a second call does nothing; a subclass other than
        // FreeCoinsDialog fails the cast with ClassCastException.
        if (!injected) {
            injected = true;
            ((FreeCoinsDialogInjector) generatedComponent())
                    .injectFreeCoinsDialog((FreeCoinsDialog) this);
        }
    }
}
