/*
 * Builds ActivityRetainedComponentImpl as a child of the singleton component when Hilt's
 * retained-component manager asks for one.
 */
package app.binding;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds one activity-retained component per retained activity scope.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // Null is rejected at once with a NullPointerException.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // The holder must have been set, or this throws IllegalStateException. It is only checked
    // here, since the new component receives just the singleton component.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
