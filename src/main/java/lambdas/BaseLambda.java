package lambdas;

/**
 * kotlin's Lambda base under the name the permission result callback extends.
 */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
