package app.binding;

/**
 * Injector of {@code ExitInterActivity}, implemented by ActivityComponentImpl. The activity's Hilt
 * base casts its component to this type, then to ActivityComponentImpl, and reads the providers.
 */
public interface ExitInterActivityComponent {
}
