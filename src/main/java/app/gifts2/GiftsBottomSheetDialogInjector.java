/*
 * HiltGiftsBottomSheetDialog casts its generated component to this interface before injecting, so
 * the component must implement it.
 */
package app.gifts2;

import com.solterex.cam.features.gifts.presentation.send_gift.GiftsBottomSheetDialog;

/**
 * Injector hook of the gifts bottom sheet (sets its MainViewModel and analytics tracker).
 */
public interface GiftsBottomSheetDialogInjector {
    void inject(GiftsBottomSheetDialog giftsBottomSheetDialog);
}
