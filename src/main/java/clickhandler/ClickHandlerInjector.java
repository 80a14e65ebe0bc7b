/*
 * The method takes no argument, so the dialog instance is never handed over.
 */
package clickhandler;

/**
 * Injector hook of the gift dialog, which has nothing to inject.
 */
public interface ClickHandlerInjector {
    void injectGiftDialog();
}
