package app.functions;

/**
 * kotlin's one-argument function type under the name the fragment callbacks implement.
 */
public interface ResultFunction extends kotlin.jvm.functions.Function1 {
}
