/*
 * Takes the dialog instance itself, so the implementing component can assign that dialog's fields.
 */
package coins;

import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog;

/**
 * Injector hook of the coins purchase dialog (sets its purchases manager).
 */
public interface CoinsPurchaseDialogInjector {
    void injectCoinsPurchaseDialog(CoinsPurchaseDialog coinsPurchaseDialog);
}
