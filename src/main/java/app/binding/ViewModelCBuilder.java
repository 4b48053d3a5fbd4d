/*
 * Collects the saved-state handle and view-model lifecycle for one view model and builds its
 * component. The component is a child of the singleton and activity-retained components, and it is
 * given only those two.
 */
package app.binding;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component that the Hilt view-model factory asks for each view model.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // Both setters reject null at once with NullPointerException.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both values must have been set, in either order, or build throws IllegalStateException.
    // Neither is passed to the returned ViewWithFragmentCImpl, which receives only the two
    // parents.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent);
  }
}
