package listeners;

/**
 * app.listeners.ToggleListener under the package the language screen imports it from.
 */
public final class ToggleListener extends app.listeners.ToggleListener {
    public ToggleListener(int kind, Object target) {
        super(kind, target);
    }
}
