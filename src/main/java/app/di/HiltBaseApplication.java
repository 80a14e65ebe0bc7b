/*
 * Base application whose Hilt ApplicationComponentManager gets its component from a supplier that
 * constructs ApplicationComponent around a ContextModule of this application. onCreate injects the
 * application through that component before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.solterex.cam.core.ApplicationImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.ContextModule;

public abstract class HiltBaseApplication extends Application
        implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new ContextModule(HiltBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // A flag to track whether Hilt's injection is complete yet
    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        // injected is set before inject runs, so a second onCreate skips injection. The cast to
        // ApplicationImpl throws ClassCastException unless the concrete application is one.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((ApplicationImpl) this);
        }
        super.onCreate();
    }
}
