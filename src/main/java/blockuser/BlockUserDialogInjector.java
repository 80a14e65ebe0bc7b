/*
 * Lets the generated component fill a BlockUserDialog's injected fields; Hilt_BlockUserDialog
 * casts its component to this type and calls it on attach.
 */
package blockuser;

import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog;

public interface BlockUserDialogInjector {
    void injectBlockUserDialog(BlockUserDialog blockUserDialog);
}
