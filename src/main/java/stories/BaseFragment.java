/*
 * Base for a Hilt-managed fragment whose host context and layout inflater are wrapped in a
 * FragmentContextWrapper tied to this fragment. Both onAttach overloads and getContext call
 * initializeContextWrapper. That method builds the wrapper on first use and, at the same moment,
 * records whether the getContext fallback is disabled. generatedComponent lazily creates a single
 * FragmentComponentManager, and getDefaultViewModelProviderFactory layers Hilt's fragment factory
 * over the default one. back pops the enclosing navigation back stack.
 */
package stories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import hiltcompat.ViewComponentManager;

/**
 * Hilt-style base of the friend screen (nothing is field-injected there; its view model comes
 * from the Hilt factory). Wraps the fragment's context for Hilt.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Never cleared once built, so a later attach reuses the wrapper made around the first host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Null until the first generatedComponent call.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Written only when the wrapper is built, so it keeps the value read from the first host
     * context.
     */
    public boolean disableGetContextFallback = false;
    /**
     * Only ever set to true, by whichever onAttach overload runs first.
     */
    public boolean injected = false;

    public BaseFragment() {
    }

    /**
     * The layout id goes to Fragment, which inflates it as this fragment's view.
     */
    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach or on re-attach to the same activity. The message
        // states that Hilt fragments must not be retained.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Both onAttach overloads can run for one attach; there is nothing to inject.
        if (!this.injected) {
            this.injected = true;
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fallback not disabled, this returns null. When the fallback
        // is disabled, a detached fragment still gets the wrapper from its earlier attach.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeContextWrapper();
        return this.componentContextWrapper;
    }

    public final void initializeContextWrapper() {
        // The wrapper is built only once and reused on later attaches, which is why onAttach
        // checks the activity.
        if (this.componentContextWrapper == null) {
            // Uses super.getContext(), the raw host context; calling this class's getContext here
            // would recurse into this method.
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that the activity is the one seen
        // before.
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory from Fragment to Hilt's fragment factory, which builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock make sure only one FragmentComponentManager is created,
        // even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller gets its component from the same manager.
        return this.componentManager.generatedComponent();
    }

    /**
     * Back button: returns to the previous screen.
     */
    public void back(View view) {
        // Pops the current destination from the NavController found by walking up from this
        // fragment.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
