package app.binding;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component of a view inside an activity. No view of the app injects anything, so
 * the component only holds its parents.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private View view;

  public ViewCBuilder(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewCBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
