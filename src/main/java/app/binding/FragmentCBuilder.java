/*
 * Builds FragmentCImpl for a fragment that Hilt is injecting. It passes down the singleton,
 * retained and activity components it was created with, so fragment bindings can reach every
 * enclosing scope.
 */
package app.binding;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one fragment component per fragment, under its activity's component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private Fragment fragment;

  public FragmentCBuilder(SingletonCImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // checkNotNull throws NullPointerException on a null fragment, so the failure comes at the
    // setter instead of at build.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Requires fragment(...) to have run, or throws IllegalStateException; the fragment itself is
    // not handed to FragmentCImpl.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
