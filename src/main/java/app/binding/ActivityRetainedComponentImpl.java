package app.binding;

import app.caching.CachedProvider;

import app.inject.ComponentHolder;

import app.provide.InstanceProvider;

import app.retained.RetainedComponent;

/**
 * Holds the singleton component and one provider. ActivityComponentImpl and ViewModelCImpl take it
 * as a constructor argument.
 */
public final class ActivityRetainedComponentImpl implements RetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentHolder {
  public final ActivityRetainedComponentImpl self = this;

  public final SingletonCImpl singletonComponent;

  public InstanceProvider viewModelComponentBuilderProvider;

  public ActivityRetainedComponentImpl(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The inner provider makes a new state on each call, which is why it goes through
    // CachedProvider here.
    this.viewModelComponentBuilderProvider = CachedProvider.of(new ActivityRetainedFactoryProvider());
  }
}
