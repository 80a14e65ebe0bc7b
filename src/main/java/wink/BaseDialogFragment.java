/*
 * Fills in the parent dialog base's inject hook. The first call marks the dialog injected and has
 * the generated component, cast to ZennoRexDialogInjector, inject this instance as a
 * ZennoRexDialog.
 */
package wink;

/**
 * Base for ZennoRexDialog (the wink dialog): the same lazily built Hilt component as the other dialogs, with the
 * wink dialog's injector.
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
        if (!injected) {
            injected = true;
            ((ZennoRexDialogInjector) generatedComponent())
                    .injectTarget((ZennoRexDialog) this);
        }
    }
}
