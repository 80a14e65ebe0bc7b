/*
 * Hands out a context wrapper tied to the fragment, builds the fragment's component lazily, and
 * injects the concrete subclass at most once per instance. Both onAttach overloads run the same
 * path: injectIfNeeded creates the wrapper, then a call guarded by the injected flag goes through
 * IncFragmentInjector. getContext and onGetLayoutInflater expose wrapped contexts, and the
 * view-model factory is routed through Hilt's default factories.
 */
package app.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.call.presentation.inc.IncFragment;

import hiltcompat.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link IncFragment}: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class IncFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean contextChecked;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Set before the inject call, so a second onAttach from either overload skips injection.
	 */
	public boolean injected = false;

	public IncFragmentBase() {
	}

	public IncFragmentBase(int i) {
		super(i);
	}

	@Override
	@MainThread
	@CallSuper
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		boolean z = true;
		// A wrapper made during an earlier attach must belong to this same activity; attaching to
		// another activity fails the state check.
		if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			z = false;
		}
		Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
		if (!this.injected) {
			this.injected = true;
			((IncFragmentInjector) generatedComponent()).injectIncFragment((IncFragment) this);
		}
	}

	public final void injectIfNeeded() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			// When this flag is true, getContext keeps returning the wrapper even after the host
			// context is gone.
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
			((IncFragmentInjector) generatedComponent()).injectIncFragment((IncFragment) this);
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			// Double-checked locking on a volatile field: the manager is built once even if
			// several threads call this first.
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before attach, or after detach with the flag false, this returns null. Otherwise the
		// wrapper is created if needed and returned.
		if (super.getContext() == null && !this.contextChecked) {
			return null;
		}
		injectIfNeeded();
		return this.contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
