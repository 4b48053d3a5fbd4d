package app.binding;

/**
 * The single-checked binding at index 0 of the singleton component. It keeps the switching
 * provider that made it; nothing in the app reads it.
 */
public final class ServiceFactory {
  public final ServiceProvider provider;

  public ServiceFactory(ServiceProvider provider) {
    this.provider = provider;
  }
}
