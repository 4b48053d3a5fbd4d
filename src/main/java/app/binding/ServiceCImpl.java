/*
 * Service-level component that stores only the application component it is given and declares no
 * bindings of its own.
 */
package app.binding;

import app.status.StatusServiceComponent;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements ServiceComponent, StatusServiceComponent, GeneratedComponent {
  public final SingletonCImpl singletonComponent;

  public ServiceCImpl(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
