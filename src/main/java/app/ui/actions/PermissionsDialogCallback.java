/*
 * Callback that receives a PermissionsDialog when it is raised.
 */
package app.ui.actions;

import com.solterex.cam.core.presentation.dialog.PermissionsDialog;

public interface PermissionsDialogCallback {
    void onPermissionsDialog(PermissionsDialog dialog);
}
