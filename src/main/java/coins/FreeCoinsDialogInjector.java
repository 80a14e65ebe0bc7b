/*
 * Takes the free coins dialog instance, letting the implementing component assign its fields.
 */
package coins;

import com.solterex.cam.features.coins.presentation.coins_dialog.FreeCoinsDialog;

/**
 * Injector hook of the free coins dialog (sets its analytics tracker).
 */
public interface FreeCoinsDialogInjector {
    void injectFreeCoinsDialog(FreeCoinsDialog freeCoinsDialog);
}
