// Adapter: obfuscated name lf.b_2 -> served dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
// b_3 = ViewModelFactoriesEntryPoint (the code names its method getViewModelMap()).
package lf;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class b_2 {
    private b_2() {
    }

    public interface b_3 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, pf.a_2<ViewModel>> getViewModelMap();

        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.unmodifiableMap(getViewModelMap());
        }
    }
}
