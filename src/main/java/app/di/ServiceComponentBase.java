/*
 * An empty base joining the activity-retained component and its entry-point interfaces.
 * ActivityRetainedComponentImpl extends it.
 */
package app.di;

public abstract class ServiceComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.c.c_2, dagger.hilt.internal.GeneratedComponent {

}
