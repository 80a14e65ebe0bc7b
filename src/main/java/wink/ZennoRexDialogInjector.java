package wink;

public interface ZennoRexDialogInjector {
    /**
     * Sets the wink dialog's injected fields (mainViewModel, navigator).
     */
    void injectTarget(ZennoRexDialog zennoRexDialog);
}
