/*
 * Wraps each id's SwitchingProvider in DoubleCheck.provider, so the first get() builds the object
 * under a lock and every later get() returns that same instance. The constructor is private, and
 * only the static create is used.
 */
package factory;

import app.di.ApplicationComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Makes the singleton component's providers: each id's SwitchingProvider, scoped so that its object is built once
 * and then shared (every binding of the component is a singleton: one MainViewModel, one AnalyticsTracker, ...).
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> Provider<T> create(ApplicationComponent component, int id) {
        return DoubleCheck.provider(new ApplicationComponent.SwitchingProvider<T>(component, id));
    }
}
