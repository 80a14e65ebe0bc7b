/*
 * Adds no members. Both constructors only pass through to Hilt_BlockUserDialog, and the second
 * forwards the content layout id.
 */
package blockuser;

/**
 * The name BlockUserDialog extends: the dialog's Hilt base is Hilt_BlockUserDialog (component, context wrapper and
 * injection through BlockUserDialogInjector).
 */
public abstract class HiltBlockUserDialog extends Hilt_BlockUserDialog {
    public HiltBlockUserDialog() {
    }

    public HiltBlockUserDialog(int contentLayoutId) {
        super(contentLayoutId);
    }
}
