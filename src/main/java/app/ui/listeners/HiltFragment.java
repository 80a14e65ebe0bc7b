/*
 * Base fragment that builds a Hilt fragment component lazily and injects the subclass on first
 * attach. A context wrapper is made once from the host context, returned by getContext and used
 * for layout inflaters. View model factories are routed through Hilt's default fragment factories.
 * Injection casts this to AltCallFragment, so any other subclass fails with ClassCastException
 * when it attaches.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.call.presentation.alt.AltCallFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltcompat.flat.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile so that the unlocked first read in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * This flag stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected;

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    /**
     * Set from the host context when the wrapper is first made.
     */
    public boolean getContextFixDisabled;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public HiltFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The wrapper is made only once, so later calls keep the first host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, the lock is skipped, and the second
        // check inside stops two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null; when the fix is
        // disabled, the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // that is, if the fragment is attached again to another host.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before injecting, so a nested attach cannot inject a second time.
            this.injected = true;
            ((AltCallInjector) generatedComponent()).inject((AltCallFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AltCallInjector) generatedComponent()).inject((AltCallFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater gets its own new wrapper around the inflater, separate from the shared
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
