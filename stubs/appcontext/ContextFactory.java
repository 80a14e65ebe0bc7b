// Adapter: renamed name appcontext.ContextFactory -> served
// dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory (hilt-android).
package appcontext;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextFactory {
    private ContextFactory() {
    }

    public static Context provideContext(modules.ContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
    }
}
