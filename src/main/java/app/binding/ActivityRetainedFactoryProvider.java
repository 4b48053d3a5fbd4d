package app.binding;

import app.provide.InstanceProvider;

import app.viewmodel.RetainedLifecycleState;

/**
 * Returns a new RetainedLifecycleState on every get(). Any reuse must come from a wrapper.
 */
public final class ActivityRetainedFactoryProvider implements InstanceProvider {
  @Override
  public final Object get() {
    return new RetainedLifecycleState();
  }
}
