/*
 * Supplies Hilt injection for a bottom sheet dialog fragment whose concrete class is
 * GiftsStoriesDialog. On attach it creates a context wrapper once and injects once, through a
 * component built lazily under a lock. getContext and the layout inflater then hand out wrappers
 * tied to this fragment. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package stories.person.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog;

import hiltcompat.flat.ViewComponentManager$FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class GiftsStoriesDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    /**
     * Taken from the get-context fix flag when the wrapper is created. While true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean wrapperInitialized;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Keeps injection to a single call even though both onAttach overloads can run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Returns null before attachment. Otherwise the wrapper may be created here lazily as well
        // as in onAttach.
        if (super.getContext() == null && !wrapperInitialized) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // The wrapper is built only once, so later calls reuse the context captured first.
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
        // Cloning the inflater with a wrapper makes views inflated by this fragment see a context
        // bound to it.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper context = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise this
        // fails with the given message.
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
            // The flag is set before the injector runs, so a failed injection is not retried. The
            // cast throws ClassCastException if the concrete class is not GiftsStoriesDialog.
            injected = true;
            ((GiftsStoriesDialogInjector) generatedComponent()).injectGiftsStoriesDialog((GiftsStoriesDialog) this);
        }
    }
}
