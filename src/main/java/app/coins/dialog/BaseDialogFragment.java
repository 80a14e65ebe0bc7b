/*
 * Hilt wiring for the coins purchase dialog. generatedComponent builds the component manager on
 * first use under a lock. The first attach wraps the host context in a component context, which
 * getContext then returns and later attaches reuse. onGetLayoutInflater gives inflated views a
 * fresh wrapper, and the default view-model factory is routed through Hilt. Each attach ends in
 * inject, which casts the component to the dialog's injector and runs it a single time.
 */
package app.coins.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog;

import coins.CoinsPurchaseDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltcompat.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for CoinsPurchaseDialog: builds its Hilt component lazily and injects the dialog once, on first
 * attach.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach; once built it is kept for the fragment's life and checked
     * against each later activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    // When true, getContext() keeps handing out the component context even if the host context is gone.
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only while componentManager is being created.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the injector is called, so an injection that throws is not repeated on a later
     * attach.
     */
    public boolean injected = false;

    public BaseDialogFragment() {
    }

    /**
     * The layout id goes to the fragment base, which inflates it as the content view when the view
     * is created.
     */
    public BaseDialogFragment(int contentLayoutId) {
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
        // Built once and reused on later attaches; the check in onAttach(Activity) keeps it tied
        // to one activity.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is built, so later getContext calls keep its
            // first value.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Views inflated here get a context wrapping this fragment, so their own injection can
        // reach its component.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one, so view models fetched without naming a
        // factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper cached from an earlier attach must belong to the same activity.
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Example: the dialog is attached to activity A, then to activity B while the wrapper for
        // A is still cached; the check fails and throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach; the flag keeps injection to a single
        // call.
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject in both overloads, so getContext already returns it
        // while injection runs.
        initializeComponentContext();
        inject();
    }

    /**
     * Runs this dialog's injector once; a base of other dialogs names their injector instead.
     */
    protected void inject() {
        // The concrete subclass must be CoinsPurchaseDialog, or the cast below throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((CoinsPurchaseDialogInjector) generatedComponent())
                    .injectCoinsPurchaseDialog((CoinsPurchaseDialog) this);
        }
    }
}
