package app.thread;

/**
 * Declares no members; it only re-exports lifecycle's Observer in this package.
 */
public interface Observer extends androidx.lifecycle.Observer {
}
