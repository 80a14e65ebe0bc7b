// Adapter: renamed name modules.ContextModule -> served dagger.hilt.android.internal.modules.ApplicationContextModule
// (a final class, so this one holds it); the code reads the application context as field a.
package modules;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ContextModule {
    public final Context a;
    public final ApplicationContextModule module;

    public ContextModule(Context applicationContext) {
        this.a = applicationContext;
        this.module = new ApplicationContextModule(applicationContext);
    }
}
