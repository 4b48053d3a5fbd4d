package app.lambdas;

/**
 * kotlin's Lambda base under the package the fragment callbacks import it from.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) {
        super(arity);
    }
}
