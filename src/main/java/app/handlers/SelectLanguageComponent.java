package app.handlers;

/**
 * Injector of {@code SelectLanguageActivity}, implemented by ActivityComponentImpl. The activity's
 * Hilt base casts its component to this type, then to ActivityComponentImpl, and reads the
 * providers.
 */
public interface SelectLanguageComponent {
}
