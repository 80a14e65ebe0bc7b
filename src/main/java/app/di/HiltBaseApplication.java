package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.solterex.cam.core.ApplicationImpl;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.ContextModule;

public abstract class HiltBaseApplication extends Application
        implements GeneratedComponentManager<Object> {
    public final d_2 componentManager =
            new d_2(new e_2() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new ContextModule(HiltBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.f();
    }

    // A flag to track whether Hilt's injection is complete yet
    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), and the flag makes a repeated onCreate skip it.
        // The cast throws ClassCastException unless this object is an ApplicationImpl.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((ApplicationImpl) this);
        }
        super.onCreate();
    }
}
