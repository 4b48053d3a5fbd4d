/*
 * Unscoped provider that builds a new RetainedLifecycleImpl on every get(), with no caching of its
 * own.
 */
package app.binding;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedFactoryProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
