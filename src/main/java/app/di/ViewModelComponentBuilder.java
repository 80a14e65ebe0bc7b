/*
 * Builder that carries the application and activity-retained components into a new
 * ViewModelFactories. savedStateHandle returns the builder so calls can be chained, and build
 * creates a fresh factory set on each call.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public SavedStateHandle savedStateHandle;

  /**
   * Both component references are fixed at construction and handed to every ViewModelFactories
   * that build makes.
   */
  public final ApplicationComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ViewModelComponentBuilder(ApplicationComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  /** The view-model component that holds the @HiltViewModel factories. */
  @Override
  public final dagger.hilt.android.components.ViewModelComponent build() {
    return new ViewModelFactories(singletonCImpl, activityRetainedCImpl);
  }
}
