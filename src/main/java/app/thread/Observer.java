package app.thread;

/**
 * Declares no members; it only re-exports listener.Observer in this package.
 */
public interface Observer extends androidx.lifecycle.Observer {
}
