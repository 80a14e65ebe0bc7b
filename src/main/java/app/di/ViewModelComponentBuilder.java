package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelBuilder;

public final class ViewModelComponentBuilder implements ViewModelBuilder {

  /**
   * Not set by the constructor; it stays null until a caller assigns it.
   */
  public SavedStateHandle savedStateHandle;

  public final ApplicationComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ViewModelComponentBuilder(ApplicationComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

}
