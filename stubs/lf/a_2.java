// Adapter: obfuscated name lf.a_2 -> served dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
// (hilt-android): a_3 / b_2 = ActivityEntryPoint / FragmentEntryPoint (the code names their method a());
// c = InternalFactoryFactory, whose constructor and fromActivity are package-private in the served class.
package lf;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        c a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        c a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return a().factory;
        }
    }

    /** Holds the served InternalFactoryFactory built from the same three values. */
    public static final class c {
        public final DefaultViewModelFactories.InternalFactoryFactory factory;

        public c(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.factory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
        }

        /**
         * The activity's Hilt view-model factory. The served class reads the extras from the activity's
         * intent itself (the same value the callers pass), through the activity's own entry point.
         */
        public ViewModelProvider.Factory a(ComponentActivity activity, Bundle extras, ViewModelProvider.Factory delegateFactory) {
            return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
        }
    }
}
