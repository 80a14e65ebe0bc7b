/*
 * Fragment base that wires Hilt dependency injection for the settings screen. A lazily built
 * FragmentComponentManager supplies the component. On attach, the fragment wraps its host context
 * in a FragmentContextWrapper and injects itself once, cast to SettingsFragment, through
 * SettingsInjector. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * view-model factory is routed through Hilt's fragment factories.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.core.presentation.settings.SettingsFragment;

import hiltcompat.flat.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created by generatedComponent(). It is volatile so that the unlocked first null check sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager component;

    public final Object lock = new Object();

    /**
     * Guards injection so that repeated attach callbacks inject the fields only once.
     */
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public BaseSettingsFragment() {}


    public BaseSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override public final Object generatedComponent() {
        if (component == null) {
            // Double-checked locking, so only one FragmentComponentManager is created even if first calls race.
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Before the first attach, injectedContextChecked is false, so a null host context yields
        // null just as a plain Fragment would. Once ensureContextWrapper has recorded true, the
        // existing wrapper is returned even when the host context is null.
        if (super.getContext() == null && !injectedContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper tied to this fragment, so views inflated through it
        // resolve against the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper only on the first call. Later calls keep that wrapper even if the host
     * context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
            // Stores the library's flag for the parent context, which getContext consults when the
            // host context is null.
            injectedContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(parentContext);
        }
    }

    public boolean injectedContextChecked;

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
        // check and injection there may already have run. The injected flag keeps injection to a
        // single pass.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingsInjector) generatedComponent()).inject((SettingsFragment) BaseSettingsFragment.this);
        }
    }


    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context contextWrapper = this.contextWrapper;

        // A first attach, with a null wrapper, always passes. A later attach from a different
        // activity than the one the wrapper belongs to throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingsInjector) generatedComponent()).inject((SettingsFragment) BaseSettingsFragment.this);
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt's helper, which returns the factory used
        // to create this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
