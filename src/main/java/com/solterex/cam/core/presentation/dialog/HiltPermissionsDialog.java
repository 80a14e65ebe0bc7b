/*
 * Hands this permissions dialog to the dependency component by casting generatedComponent() to
 * PermissionsDialogCallback, which fills its fields.
 */
package com.solterex.cam.core.presentation.dialog;

import app.ui.actions.PermissionsDialogCallback;

/**
 * Hilt base of the permissions dialog: the dialogs' Hilt base (app.coins.dialog.BaseDialogFragment), injecting the
 * dialog once on attach through PermissionsDialogCallback.onPermissionsDialog.
 */
public abstract class HiltPermissionsDialog extends app.coins.dialog.BaseDialogFragment {
	public HiltPermissionsDialog() {
		super();
	}

	@Override
	protected void inject() {
		// The inherited flag is set before the callback, so a repeated inject() on the same
		// instance skips it.
		if (!injected) {
			injected = true;
			((PermissionsDialogCallback) generatedComponent()).onPermissionsDialog((PermissionsDialog) this);
		}
	}
}
