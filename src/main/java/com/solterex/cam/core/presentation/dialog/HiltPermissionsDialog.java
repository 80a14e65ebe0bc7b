package com.solterex.cam.core.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.actions.PermissionsDialogCallback;
import components.GeneratedComponentManager;
import contextfix.HiltContextUtils;
import hiltcompat.ViewComponentManager;
import preconditions.ResultKt;
import viewmodels.HiltViewModelFactories;

/**
 * Hilt base of the permissions dialog: wraps the fragment context and injects the dialog once on attach
 * (PermissionsDialogCallback.onPermissionsDialog).
 */
public abstract class HiltPermissionsDialog extends AppCompatDialogFragment implements GeneratedComponentManager {
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public final Object componentLock = new Object();
	public boolean contextChecked;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean injected = false;

	public HiltPermissionsDialog() {
	}

	@Override
	@MainThread
	@CallSuper
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		ResultKt.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	@CallSuper
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	/** Injects once. */
	public void inject() {
		if (this.injected) {
			return;
		}
		this.injected = true;
		((PermissionsDialogCallback) generatedComponent()).onPermissionsDialog((PermissionsDialog) this);
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			this.contextChecked = HiltContextUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return this.componentManager.f();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextChecked) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
