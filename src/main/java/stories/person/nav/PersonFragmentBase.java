/*
 * Supplies Hilt injection for a plain fragment whose concrete class is PersonFragment. On attach
 * it creates one context wrapper and calls the component's injector once; the component itself is
 * built lazily under a lock. The layout inflater is wrapped so inflated views get a context bound
 * to this fragment. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package stories.person.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.stories.presentation.person.PersonFragment;

import hiltcompat.flat.ViewComponentManager$FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PersonFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
	public PersonFragmentBase() {
	}

	/**
	 * Passes the layout id to Fragment so it can inflate the content view itself.
	 */
	public PersonFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	public final Object componentLock = new Object();

	/**
	 * Volatile so other threads see the manager created in generatedComponent only once it is
	 * fully built.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

	public ViewComponentManager$FragmentContextWrapper contextWrapper;

	/**
	 * While true, getContext keeps handing out the wrapper even after the base context is cleared.
	 */
	public boolean wrapperInitialized;

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The outer check skips locking once the manager exists. The inner check stops two threads
		// from both creating it.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before attachment this returns null rather than a wrapper around a null context.
		if (super.getContext() == null && !wrapperInitialized) {
			return null;
		}
		ensureComponentManager();
		return contextWrapper;
	}

	public final void ensureComponentManager() {
		if (contextWrapper == null) {
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
			// Set once, together with the wrapper, from the get-context fix flag read off the base
			// context.
			wrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@CallSuper
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		injectIfNeeded();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@CallSuper
	@MainThread
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper context = contextWrapper;
		// Re-attaching to a different activity while an old wrapper exists fails with the given
		// message.
		dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		injectIfNeeded();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	private void injectIfNeeded() {
		if (!injected) {
			// Marking first means neither the second onAttach overload nor a failed injection
			// leads to another injection call.
			injected = true;
			PersonFragmentInjector injector = (PersonFragmentInjector) generatedComponent();
			// the cast verifies that this base is a PersonFragment
			PersonFragment fragment = (PersonFragment) this;
			// The injector takes no argument, so the fragment reference is not passed on. A
			// component that is not a PersonFragmentInjector makes the earlier cast throw
			// ClassCastException.
			injector.injectPersonFragment();
		}
	}
}
