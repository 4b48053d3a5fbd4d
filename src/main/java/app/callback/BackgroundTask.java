package app.callback;

/**
 * app.callbacks.BackgroundTask under the package the delete task imports it from.
 */
public interface BackgroundTask extends app.callbacks.BackgroundTask {
}
