/*
 * Builds ServiceCImpl under the singleton component for a service that Hilt injects.
 */
package app.binding;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one service component per service.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  private final SingletonCImpl singletonComponent;

  private Service service;

  public ServiceCBuilder(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    // A null service fails here with NullPointerException.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException if service(...) was skipped. The service is only checked;
    // ServiceCImpl gets just the singleton component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl(singletonComponent);
  }
}
