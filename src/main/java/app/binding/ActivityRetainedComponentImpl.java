/*
 * Holds the graph that outlives a single activity instance. It keeps the application component and
 * gives Hilt one ActivityRetainedLifecycle for its whole life. It also makes an ActivityCBuilder
 * whenever Hilt needs a new activity component beneath it.
 */
package app.binding;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityRetainedComponentImpl self = this;

  public final SingletonCImpl singletonComponent;

  public Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The inner provider makes a new state on each call, which is why it goes through
    // DoubleCheck here.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedFactoryProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder, but every builder carries this same retained component, so
    // each activity component made through it points back here.
    return new ActivityCBuilder(singletonComponent, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Returns the RetainedLifecycleImpl that the DoubleCheck wrapper cached on its first get(), so
    // repeated calls see the same object.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
