/*
 * Supplies the Hilt wiring for the profile edit fragment: a lazily built component, a context
 * wrapper bound to the fragment, and a one-time injection through ProfileEditInjector. Either
 * onAttach overload first creates the wrapper via injectIfNeeded, then injects if the injected
 * flag is still false. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory then
 * hand out the wrapped context and Hilt's view-model factory.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.profile.presentation.profile.ProfileEditFragment;

import hiltcompat.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link ProfileEditFragment}: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class ProfileEditFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean contextChecked;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Guards injection: the androidx onAttach(Context) also calls onAttach(Activity) when the host
	 * is an activity, so without this flag the fragment would be injected twice.
	 */
	public boolean injected = false;

	public ProfileEditFragmentBase() {
	}

	public ProfileEditFragmentBase(int i) {
		super(i);
	}

	@Override
	@MainThread
	@CallSuper
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		boolean z = true;
		if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			z = false;
		}
		Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
		if (!this.injected) {
			// The cast requires the concrete subclass to be ProfileEditFragment; any other
			// subclass throws ClassCastException here.
			this.injected = true;
			((ProfileEditInjector) generatedComponent()).injectProfileEditFragment((ProfileEditFragment) this);
		}
	}

	public final void injectIfNeeded() {
		if (this.contextWrapper == null) {
			// Built once from the host context; this class never resets it, so later attaches
			// reuse the same wrapper.
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	@CallSuper
	public final void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
		if (!this.injected) {
			this.injected = true;
			((ProfileEditInjector) generatedComponent()).injectProfileEditFragment((ProfileEditFragment) this);
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		// The manager is created lazily under componentLock and returns the generated component,
		// which is cast to ProfileEditInjector on attach.
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !this.contextChecked) {
			return null;
		}
		injectIfNeeded();
		return this.contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views receive a wrapper tied to this fragment instead of the plain inflater
		// context.
		return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
