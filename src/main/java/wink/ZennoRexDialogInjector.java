/*
 * Member-injection entry point that the wink dialog's base calls with itself.
 */
package wink;

public interface ZennoRexDialogInjector {
    /**
     * Sets the wink dialog's injected fields (mainViewModel, chatViewModel).
     */
    void injectTarget(ZennoRexDialog zennoRexDialog);
}
