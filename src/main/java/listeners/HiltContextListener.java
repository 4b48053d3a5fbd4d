package listeners;

import app.base.ContextReadyListener;

/**
 * ContextReadyListener under the name the direct chat screen registers.
 */
public final class HiltContextListener extends ContextReadyListener {
    public HiltContextListener(Object host, int kind) {
        super(host, kind);
    }
}
