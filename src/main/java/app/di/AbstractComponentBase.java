/*
 * Declares no members of its own; it only gathers the activity-level interfaces that
 * ApplicationComponentImpl must implement.
 */
package app.di;

import app.container.ActivityInjector;

public abstract class AbstractComponentBase implements ActivityInjector, lf.a_2.a_3, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {}
