package app.status;

/**
 * Injector of {@code StatusService}, implemented by ServiceCImpl. The service's Hilt base casts its
 * component to this type, then to ServiceCImpl, and reads the providers.
 */
public interface StatusServiceComponent {
}
