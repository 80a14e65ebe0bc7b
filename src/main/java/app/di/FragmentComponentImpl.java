/*
 * A fragment-level builder created by ApplicationComponentImpl. Callers set the fragment with
 * fragment(...) and then call build() to get a FragmentInjectorImpl that shares this builder's
 * singleton and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ApplicationComponentImpl activityComponent;
    /**
     * Null until fragment(...) is called. build() reads neither this field nor
     * activityRetainedComponent.
     */
    public Fragment fragment;

    public FragmentComponentImpl(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ApplicationComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentImpl fragment(Fragment fragment) {
        // Returns this so the call can be chained into build().
        this.fragment = fragment;
        return this;
    }

    /** The fragment-level component (FragmentInjectorImpl) under this activity's component. */
    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentInjectorImpl(singletonComponent, activityComponent);
    }
}
