/*
 * An activity-retained component that hands out ActivityComponentImpl builders tied to itself and
 * the singleton component. Through b() it exposes one lifecycle object per instance.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ServiceComponentBase {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl self;
    /**
     * DoubleCheck.provider memoizes, so the first get() creates the object and every later call
     * returns that same one.
     */
    public Provider holderProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.holderProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentImpl(this.singletonComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle b() {
        return (ActivityRetainedLifecycle) this.holderProvider.get();
    }


    /**
     * Creates a new instance on every get(). Only the DoubleCheck wrapper above keeps it to one
     * per component.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.managers.c.d_2();
        }
    }
}
