package app.messaging;

import values.IntPair;

/**
 * Wraps the options given at construction; nothing rejects null, so the field may hold it.
 */
public final class ServiceConfig {
    public static final int DEFAULT_FLAGS = 0;
    public final ServiceOptions options;

    static {
        // built once when the class loads; the instance is not kept
        new IntPair(3, 0);
    }

    public ServiceConfig(ServiceOptions options) {
        this.options = options;
    }
}
