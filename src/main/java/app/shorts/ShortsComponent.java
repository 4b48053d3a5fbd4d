package app.shorts;

/**
 * Injector of {@code ShortsContainerFragment}, implemented by FragmentCImpl. The fragment's Hilt
 * base casts its component to this type, then to FragmentCImpl, and reads the providers.
 */
public interface ShortsComponent {
}
