/*
 * Callback for reporting progress as a current value against a maximum.
 */
package app.status;

public interface ProgressListener {
    void onProgress(int progress, int max);
}
