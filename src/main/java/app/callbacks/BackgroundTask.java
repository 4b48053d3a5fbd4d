package app.callbacks;

/**
 * The two answers of a confirm dialog.
 */
public interface BackgroundTask {
    void onConfirm();

    void onCancel();
}
