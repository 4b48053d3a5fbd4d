/*
 * Collects the activity that Hilt is creating a component for. It builds ActivityComponentImpl
 * with the two parent components given at construction, so the new component can reach bindings of
 * the singleton and retained scopes.
 */
package app.binding;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one activity component per activity, under the activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private Activity activity;

  public ActivityCBuilder(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    // A null activity fails here with a NullPointerException rather than at build.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException when activity(...) was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
  }
}
