/*
 * A builder that carries the singleton and activity-retained components into a new
 * ApplicationComponentImpl. Callers set the activity with activity(...) and then call build().
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentImpl implements ActivityComponentBuilder {

    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Stays null until activity(...) is called, and build() does not read it.
     */
    public Activity activity;

    public ActivityComponentImpl(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentImpl activity(Activity activity) {
        // Returns this so the setter can be chained straight into build().
        this.activity = activity;
        return this;
    }

    /** The activity-level component (ApplicationComponentImpl) for the activity set above. */
    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        return new ApplicationComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
