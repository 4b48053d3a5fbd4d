package app.tasks;

/**
 * app.callbacks.BackgroundTask as the photo delete step implements it: doInBackground answers
 * the dialog's confirm, onPostExecute its cancel.
 */
public interface BackgroundTask extends app.callbacks.BackgroundTask {
    void doInBackground();

    void onPostExecute();

    @Override
    default void onConfirm() {
        doInBackground();
    }

    @Override
    default void onCancel() {
        onPostExecute();
    }
}
