/*
 * Runs the gift dialogs' injection once per instance. inject() sets the inherited flag, then calls
 * injectGiftsDialog on the component, which takes no dialog argument.
 */
package gifts;

import app.coins.dialog.BaseDialogFragment;

/**
 * Base for the gift dialogs (MyGiftsDialog): the same lazily built Hilt component as the other dialogs, with the gift
 * dialogs' injector.
 */
public abstract class BaseGiftDialog extends BaseDialogFragment {
    public BaseGiftDialog() {
        super();
    }

    public BaseGiftDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((GiftsDialogInjector) generatedComponent())
                    .injectGiftsDialog();
        }
    }
}
