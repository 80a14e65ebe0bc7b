/*
 * Builds a new ActivityRetainedComponentImpl on each build() call, and all of them share the
 * singleton component given to the constructor. It implements Hilt's activity-retained builder
 * interface.
 */
package app.di;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent singletonComponent;

    public FragmentComponentBuilder(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** A new activity-retained component under this singleton component. */
    @Override
    public final dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
