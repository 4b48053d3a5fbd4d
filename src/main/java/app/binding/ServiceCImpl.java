package app.binding;

import app.handlers.ServiceComponent;

import app.inject.ComponentHolder;

import app.status.StatusServiceComponent;

/**
 * Service-level component. It keeps only the singleton component and creates no providers of its
 * own.
 */
public final class ServiceCImpl implements ServiceComponent, StatusServiceComponent, ComponentHolder {
  public final SingletonCImpl singletonComponent;

  public ServiceCImpl(SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
