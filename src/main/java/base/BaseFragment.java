/*
 * Makes a fragment injectable by Hilt and wraps both its context and its layout inflater, so views
 * and view models resolve through the fragment component. Both onAttach overloads run
 * initContextWrapper and then inject. inject acts only once per instance because of the injected
 * flag. generatedComponent creates one FragmentComponentManager lazily under a lock, and
 * getContext returns the wrapper built on attach.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.auth.presentation.loading.LoadingFragment;
import com.solterex.cam.features.auth.presentation.login.LoginFragment;
import com.solterex.cam.features.auth.presentation.privacy.PrivacyFragment;

import actionhandler.ActionHandlerInjector;
import actions.ActionsInjector;
import login.LoginFragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltcompat.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the screens' fragments: wraps the fragment context and injects the fragment once on attach. The
 * loading, login and privacy screens inject through the injector of their own type; the search and persons-list
 * bases override inject() with theirs; any other screen gets the no-op hook.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * volatile, so the unlocked null check in generatedComponent sees a manager that another
	 * thread has published.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean contextChecked;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * This is set before the component is fetched, so a reentrant call to inject returns at once.
	 */
	public boolean injected = false;

	public BaseFragment() {
	}

	public BaseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	@MainThread
	@CallSuper
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// A repeated attach passes this check only with the same activity. A wrapper from another
		// activity fails it with IllegalStateException.
		Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		// The wrapper is made only once, so a repeat attach keeps the first one.
		initContextWrapper();
		inject();
	}

	@Override
	@CallSuper
	public final void onAttach(Context context) {
		// super.onAttach(Context) calls onAttach(Activity) when the host has an activity, so the
		// wrapper and the injection usually already exist here. The two calls below then change
		// nothing.
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	/** Injects once, by the screen's type. */
	public void inject() {
		if (this.injected) {
			return;
		}
		this.injected = true;
		Object component = generatedComponent();
		// The type checks run in order, so a subclass of one of these screens takes that screen's
		// branch. The component is cast to the injector interface that branch needs, so a
		// component lacking that interface throws ClassCastException.
		if (this instanceof LoadingFragment) {
			((ActionHandlerInjector) component).injectLoadingFragment((LoadingFragment) this);
		} else if (this instanceof PrivacyFragment) {
			((ActionsInjector) component).injectPrivacyFragment((PrivacyFragment) this);
		} else if (this instanceof LoginFragment) {
			((LoginFragmentInjector) component).injectLoginFragment((LoginFragment) this);
		} else {
			((BaseFragmentInjector) component).injectBaseFragment();
		}
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			// This uses super.getContext(), the host context, because this class's getContext
			// returns the wrapper.
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			// contextChecked holds whether Hilt's getContext fix is disabled; getContext reads it
			// after detach.
			this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked creation: the lock is taken only while no manager exists, and the second
		// check stops two threads from each creating one.
		if (this.componentManager == null) {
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
		// After detach, super.getContext() is null. With the fix active (contextChecked false)
		// this returns null; with the fix disabled it returns the wrapper built earlier.
		if (super.getContext() == null && !this.contextChecked) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The fragment's inflater is cloned around a new wrapper, so views it inflates carry a
		// context tied to this fragment.
		return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory handles Hilt view models, and the superclass factory stays as the
		// fallback for the rest.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
