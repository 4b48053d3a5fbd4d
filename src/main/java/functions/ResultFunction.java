package functions;

/**
 * kotlin's one-argument function type under the name the permission callback implements.
 */
public interface ResultFunction extends kotlin.jvm.functions.Function1 {
}
