package hooks;

/**
 * app.base.ContextReadyListener under the package the feature checklist screen imports it from.
 */
public final class ContextReadyListener extends app.base.ContextReadyListener {
    public ContextReadyListener(Object host, int kind) {
        super(host, kind);
    }
}
