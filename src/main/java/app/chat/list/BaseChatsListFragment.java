/*
 * Base fragment that sets up Hilt dependency injection for the chats list screen.
 * generatedComponent lazily creates one FragmentComponentManager under a lock. Both onAttach
 * overloads use that component once to inject the fragment, cast to ChatsListFragment, through
 * ChatsListInjector. getContext and onGetLayoutInflater hand out context wrappers that carry this
 * fragment, so code using them can reach the fragment's component. The default ViewModel factory
 * is routed through Hilt's fragment factory.
 */
package app.chat.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solterex.cam.features.chat.presentation.chat_list.ChatsListFragment;

import hiltcompat.flat.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Concrete subclasses must be ChatsListFragment instances, because injection casts this to that
 * type and would throw ClassCastException otherwise.
 */
public abstract class BaseChatsListFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager created by one thread inside the lock is fully visible to threads
     * that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once on first attach or getContext call and then reused for the fragment's lifetime.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    /**
     * Stays true once set when Hilt's getContext fix is reported disabled, letting getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInitialized;
    /**
     * Guards against running injection twice when both onAttach overloads execute for the same
     * attach.
     */
    public boolean injected = false;

    public BaseChatsListFragment() {
    }

    public BaseChatsListFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock on every call, and the
        // second check inside stops two racing threads from each building a manager.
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
        // Before attachment there is nothing to wrap, so null is returned unless
        // contextInitialized allows an existing wrapper through.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // Reads the flag from the real base context, not from the wrapper just built.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity; a
        // different one means the fragment was retained, which fails this check with an
        // IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so that a first attach, with no wrapper yet, always passes.
        initContextWrapper();
        // The flag is set before injecting, so a re-entrant call from the other overload skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((ChatsListInjector) generatedComponent()).injectChatsList((ChatsListFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChatsListInjector) generatedComponent()).injectChatsList((ChatsListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context in a new wrapper that carries this fragment, so
        // inflated views can look up the fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the framework's default factory for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
