/*
 * Declares the component's gift dialog hooks; neither method takes a dialog to fill.
 */
package gifts;

/**
 * Injector hook of the gift dialogs (MyGiftsDialog): the component has nothing to set on them.
 */
public interface GiftsDialogInjector {
    void injectGiftsDialog();

    void injectGiftDialog();
}
