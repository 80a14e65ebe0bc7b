/*
 * Gives the fragment Hilt injection. It lazily creates the fragment's component and wraps every
 * context and layout inflater it hands out in a FragmentContextWrapper tied to this fragment. It
 * injects the members of PersonChatFragment once, on attach. Either onAttach overload builds the
 * wrapper before inject runs, and view models come from Hilt's default factory layered over the
 * superclass factory.
 */
package chat.person.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.chat.presentation.person_chat.PersonChatFragment;

import hiltcompat.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PersonChatFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public PersonChatFragmentBase() {
    }

    public PersonChatFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on the volatile field, so concurrent callers share one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean rootContextChecked;

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach when the context fix is enabled, because
        // there is no host context; with the fix disabled, the wrapper built earlier keeps being
        // returned.
        if (super.getContext() == null && !rootContextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper so that views it inflates get this fragment's
        // wrapped context.
        return inflater
                .cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // The wrapper is built only once, and the fix flag is read from the host context at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            rootContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects a reattach to an activity other than the one the existing wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        inject();
    }

    private void inject() {
        // The flag is set before injecting, so a second onAttach call from either overload skips
        // injection; the cast requires this to be a PersonChatFragment.
        if (!injected) {
            injected = true;
            ((PersonChatFragmentInjector) generatedComponent()).inject((PersonChatFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
