// Adapter: renamed name hiltlifecycle.HiltViewModelFactories -> served
// dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (hilt-android): getDefaultViewModelProviderFactory = getFragmentFactory.
package hiltlifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getDefaultViewModelProviderFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
