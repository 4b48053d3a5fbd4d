/*
 * Gives a view the chain of components above it: it only stores the singleton, retained and
 * activity components that ViewCBuilder built it with.
 */
package app.binding;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-level component. It keeps its parent components and creates no providers of its own.
 */
public final class ViewCImpl implements ViewComponent, GeneratedComponent {
  public final SingletonCImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Does no work beyond storing the parents, so creating one per view costs only this object.
   */
  public ViewCImpl(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }
}
