package factory;

import app.di.ApplicationComponent;

/**
 * Makes the singleton component's providers: each id's SwitchingProvider, scoped so that its object is built once
 * and then shared (every binding of the component is a singleton: one MainViewModel, one AnalyticsTracker, ...).
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> pf.a_2<T> create(ApplicationComponent component, int id) {
        return of.a_2.a(new ApplicationComponent.SwitchingProvider<T>(component, id));
    }
}
