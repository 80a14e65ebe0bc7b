package app.search2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.search.presentation.search.SearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltcompat.ViewComponentManager;

import hiltcontext.HiltContextUtils;
import hiltlifecycle.HiltViewModelFactories;
import hiltcomponent.GeneratedComponentManager;
import checks.StateChecks;
import search.SearchFragmentInjector;

/**
 * Base for SearchFragment: builds its Hilt component lazily and injects the screen once, on first
 * attach.
 */
public abstract class BaseFragment extends Fragment
        implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    // When true, getContext() keeps handing out the component context even if the host context is gone.
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so the unlocked read sees a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = HiltContextUtils.shouldDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context is attached, unless the fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getDefaultViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper cached from an earlier attach must belong to the same activity.
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        StateChecks.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /** Injects once, with the search screen's injector. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SearchFragmentInjector) generatedComponent())
                    .injectSearchFragment((SearchFragment) this);
        }
    }
}
